/*
 * Runs a library sync as a started and bound Android service. onCreate starts the presenter's sync
 * and posts a progress notification, and the presenter reports back through the
 * LibrarySyncListener methods, which notify client listeners and stop the service. Clients bind,
 * take the service from LocalBinder and register listeners. syncResult keeps the outcome, so a
 * listener registered after the sync has ended still hears about it.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service;

import app.resources.DrawableResources;
import com.calnovo.app.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.calnovo.app.deeplink.presentation.DeepLinkActivity;
import com.calnovo.sdk.base.presentation.utils.IntentUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class LibrarySyncService extends LibrarySyncServiceBase implements LibrarySyncListener {
  private static final String DEEPLINK_LIBRARY = "calnovo://calnovo.com/library";
  /**
   * Shared by createProgressNotification and dismissNotification, so cancel removes the same
   * notification that was posted.
   */
  private static final int PROGRESS_NOTIFICATION_ID = 10;

  @Inject LibrarySyncPresenter presenter;

  private IBinder binder = new LocalBinder();
  private NotificationManager notifyManager;
  private boolean isRunning = false;
  /**
   * How the sync ended (true for success), null while it runs; a fast sync can end before a
   * client's connection arrives and sets its listeners.
   */
  private Boolean syncResult;
  private OnSyncStartedListener onStartedListener;
  private OnSyncSuccessListener onSuccessListener;
  private OnSyncErrorListener onErrorListener;
  private OnSyncStoppedListener onStoppedListener;

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // START_STICKY asks the system to recreate the service after it is killed; because onCreate
    // starts a sync, a recreated service syncs again.
    return START_STICKY;
  }

  @Override public IBinder onBind(Intent arg0) {
    Timber.i("Service onBind");
    return binder;
  }

  @Override public void onCreate() {
    super.onCreate();
    // Runs after super.onCreate, which injects presenter; calling it earlier would find presenter
    // still null.
    syncLibrary();
  }

  @Override public void onDestroy() {
    // isRunning stays true from syncLibrary until this point; the end of a sync alone does not
    // reset it.
    isRunning = false;
    onSuccessListener = null;
    onStartedListener = null;
    onErrorListener = null;
    onStoppedListener = null;
    super.onDestroy();
    presenter.onDestroy();
  }

  /**
   * The result is recorded first so success listeners registered later get a replay. The success
   * and stopped listeners then fire in that order, and after that the notification is removed and
   * the service stops.
   */
  @Override public void onLibrarySynced() {
    syncResult = true;
    if (null != onSuccessListener) {
      onSuccessListener.onSyncSuccess();
    }
    if (null != onStoppedListener) {
      onStoppedListener.onSyncStopped();
    }
    dismissNotification();
    stopSelf();
  }

  /**
   * Mirrors onLibrarySynced, except that this path does not call dismissNotification.
   */
  @Override public void onLibrarySyncError() {
    syncResult = false;
    if (null != onErrorListener) {
      onErrorListener.onSyncError();
    }
    if (null != onStoppedListener) {
      onStoppedListener.onSyncStopped();
    }
    stopSelf();
  }

  public void setOnStoppedListener(final OnSyncStoppedListener onStoppedListener) {
    this.onStoppedListener = onStoppedListener;
  }

  public void setOnSyncSuccessListener(OnSyncSuccessListener onSuccessListener) {
    this.onSuccessListener = onSuccessListener;
    // A sync that ended before this client's connection arrived is reported to it now.
    if (Boolean.TRUE.equals(syncResult)) {
      onLibrarySynced();
    }
  }

  public void setOnSyncStartedListener(OnSyncStartedListener onStartedListener) {
    this.onStartedListener = onStartedListener;
  }

  public void setOnSyncErrorListener(OnSyncErrorListener onErrorListener) {
    this.onErrorListener = onErrorListener;
    // Replays a recorded failure to the new error listener; a null syncResult, meaning the sync is
    // still running, replays nothing.
    if (Boolean.FALSE.equals(syncResult)) {
      onLibrarySyncError();
    }
  }

  private void dismissNotification() {
    // notifyManager is only assigned in createProgressNotification, so before that call there is
    // nothing to cancel.
    if (notifyManager != null) {
      notifyManager.cancel(PROGRESS_NOTIFICATION_ID);
    }
  }

  private void syncLibrary() {
    // Only a listener that is already set when the sync begins is told that it started.
    if (null != onStartedListener) {
      onStartedListener.onSyncStarted();
    }

    isRunning = true;
    presenter.syncLibrary();
    createProgressNotification();
  }

  public void createProgressNotification() {

    notifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Notification channels exist only from Android O (API 26) onward, where a notification must
    // name one; on older versions the builder ignores the channel id.
    if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
      NotificationChannel notificationChannel =
          new NotificationChannel("calnovo_channel", "calnovo", NotificationManager.IMPORTANCE_LOW);
      notifyManager.createNotificationChannel(notificationChannel);
    }
    Intent myIntent = new Intent(this, DeepLinkActivity.class);
    myIntent.setData(Uri.parse(DEEPLINK_LIBRARY));
    TaskStackBuilder builder = TaskStackBuilder.create(this);
    // Adding the parent stack gives the opened deep-link activity a back stack instead of leaving
    // it as a lone screen.
    builder.addNextIntentWithParentStack(myIntent);
    PendingIntent pendingIntent =
        builder.getPendingIntent(0, IntentUtils.INSTANCE.getFlagUpdateCurrent());
    NotificationCompat.Builder builder1 = new NotificationCompat.Builder(this, "calnovo_channel");
    builder1.setContentTitle(getString(R.string.syncing_library_notification_title))
        .setContentIntent(pendingIntent)
        .setContentText(getString(R.string.syncing_library_notification_message))
        .setSmallIcon(DrawableResources.ic_stat_sync);

    Notification notification = builder1.build();
    notifyManager.notify(PROGRESS_NOTIFICATION_ID, notification);
  }

  public boolean isRunning() {
    return isRunning;
  }

  /* Interfaces */

  public interface OnSyncStartedListener {
    void onSyncStarted();
  }

  public interface OnSyncSuccessListener {
    void onSyncSuccess();
  }

  public interface OnSyncErrorListener {
    void onSyncError();
  }

  public interface OnSyncStoppedListener {
    void onSyncStopped();
  }

  /* Local Binder */
  public class LocalBinder extends Binder {
    public LibrarySyncService getService() {
      // Return this instance so clients can call public methods
      return LibrarySyncService.this;
    }
  }
}
