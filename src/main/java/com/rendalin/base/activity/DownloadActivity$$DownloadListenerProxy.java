/*
 * Forwards Aria download events to DownloadActivity. setListener stores the registered activity,
 * and each running or complete task event calls its running or taskComplete, so setListener must
 * be called before any event arrives.
 */
package com.rendalin.base.activity;

import android.annotation.SuppressLint;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

@SuppressLint("NewApi")
public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadActivity obj;

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void setListener(Object obj) {
        this.obj = (DownloadActivity) obj;
    }
}
