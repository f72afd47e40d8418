/*
 * Presenter contract for the sync service: syncLibrary starts the work, cancelTask stops a given
 * coroutine task, and onDestroy releases the presenter.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service;

import com.calnovo.core.presentation.coroutine.CoroutineTask;
import com.calnovo.core.presentation.presenter.Presenter;

public interface LibrarySyncPresenter extends Presenter {
  void syncLibrary();
  @Override
  void onDestroy();
  void cancelTask(final CoroutineTask task);
}
