/*
 * Dagger module that binds MusicSearchContract.Model to SearchMusicModel, so requests for the
 * contract receive the injected model.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.MusicSearchContract;
import com.evtezo.djm.mvp.model.SearchMusicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchMusicModule {
    @Binds
    abstract MusicSearchContract.Model bindSearchMusicContract(SearchMusicModel model);

}
