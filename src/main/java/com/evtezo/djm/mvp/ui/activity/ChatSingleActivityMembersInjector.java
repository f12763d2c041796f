/*
 * Dagger members injector for ChatSingleActivity. create wraps a ChatSinglePresenter provider, and
 * injectMembers hands one presenter from it to the BaseActivity injection helper, which sets the
 * activity's presenter field.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.ChatSinglePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSingleActivityMembersInjector implements MembersInjector<ChatSingleActivity> {
  private final Provider<ChatSinglePresenter> chatSinglePresenterProvider;

  public ChatSingleActivityMembersInjector(Provider<ChatSinglePresenter> chatSinglePresenterProvider) {
    this.chatSinglePresenterProvider = chatSinglePresenterProvider;
  }

  public static MembersInjector<ChatSingleActivity> create(
      Provider<ChatSinglePresenter> chatSinglePresenterProvider) {
    return new ChatSingleActivityMembersInjector(chatSinglePresenterProvider);
  }

  @Override
  public void injectMembers(ChatSingleActivity instance) {
    // get() is called on every injection; whether that returns a new or a shared presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, this.chatSinglePresenterProvider.get());
  }
}
