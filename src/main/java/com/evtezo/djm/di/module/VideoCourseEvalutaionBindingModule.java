/*
 * Maps every request for VideoEvaluationContract.VideoEvaluationModel to
 * VideoCourseEvalutaionModel at compile time; no method body ever executes.
 */
package com.evtezo.djm.di.module;

import com.evtezo.djm.mvp.contract.VideoEvaluationContract;
import com.evtezo.djm.mvp.model.VideoCourseEvalutaionModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoCourseEvalutaionBindingModule {
    @Binds
    abstract VideoEvaluationContract.VideoEvaluationModel bindModel(VideoCourseEvalutaionModel model);
}
