/*
 * Lists and controls downloads through the Aria library. initActivity registers the activity with
 * Aria, makes sure the public Download folder exists, queues the URL and file name from the intent
 * when the target stays inside that folder, and fills the list with Aria's task list. Taps stop,
 * resume or report a task, long presses remove and cancel it, and running and complete events from
 * Aria reload the whole list into the adapter. onDestroy unregisters from Aria.
 */
package com.rendalin.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.rendalin.base.R;
import com.rendalin.base.adapter.DownloadAdapter;
import com.rendalin.base.base.BaseActivity;
import com.rendalin.base.databinding.ActivityDownloadBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {

    private String name;
    private String http;
    private String path;

    /**
     * The extras "http" and "name" are read in initActivity as the download URL and as the file
     * name inside the Download folder.
     */
    public static void start(Context context, String http, String name) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("http", http);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void ViewModelEvents() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initActivity() {
        //注册当前观察者
        Aria.download(this).register();
        //创建文件夹,如果文件夹路径不存在就新创建一个此路径
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/Download";
        } else {
            //没有外置储存
            throw new NullPointerException("没有外置储存");
        }
        // Creates the folder, with any missing parents, before a download is pointed at it.
        File file = new File(path);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        http = getIntent().getStringExtra("http");
        name = getIntent().getStringExtra("name");
        String filePath = path + "/" + name;
        // With both extras empty nothing is queued, so the screen only lists existing tasks;
        // otherwise the path is queued only if it stays inside the folder, e.g. name "../x"
        // resolves outside it and is skipped.
        if (TextUtils.isEmpty(http) && TextUtils.isEmpty(name)) {
        } else if (isInsideFolder(path, filePath)) {
            Aria.download(this)
                    .load(http)
                    .setFilePath(filePath)
                    .create();
        }
        binding.tvPath.setText(path);
        ByRecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from Aria's current task list; later callbacks replace that list
        // wholesale.
        List<DownloadEntity> taskList = Aria.download(this).getTaskList();
        mRecyclerView.setAdapter(adapter = new DownloadAdapter(taskList));
    }

    private DownloadAdapter adapter;

    @Override
    protected void setEvents() {
        binding.mRecyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                DownloadEntity data = adapter.getItemData(position);
                if (data == null) {
                    return;
                }
                // Stopped and running tasks toggle and the list is reloaded at once; waiting tasks
                // resume without a reload; complete ones show a toast and failed ones do nothing.
                if (data.getState() == DownloadEntity.STATE_STOP) {
                    Aria.download(this).load(data.getId()).resume();
                    List<DownloadEntity> taskList = Aria.download(this).getTaskList();
                    adapter.setNewData(taskList);
                } else if (data.getState() == DownloadEntity.STATE_RUNNING) {
                    Aria.download(this).load(data.getId()).stop();
                    List<DownloadEntity> taskList = Aria.download(this).getTaskList();
                    adapter.setNewData(taskList);
                } else if (data.getState() == DownloadEntity.STATE_WAIT) {
                    Aria.download(this).load(data.getId()).resume();
                } else if (data.getState() == DownloadEntity.STATE_COMPLETE) {
                    showToastSuccess("下载完成");
                }
            }
        });
        binding.mRecyclerView.setOnItemLongClickListener(new ByRecyclerView.OnItemLongClickListener() {
            @Override
            public boolean onLongClick(View v, int position) {
                DownloadEntity data = adapter.getItemData(position);
                // The row is removed from the adapter first, then Aria cancels the task by its id.
                adapter.removeData(position);
                Aria.download(this)
                        .load(data.getId())
                        .cancel(true);
                return true;
            }
        });
    }

    /**
     * Called by the listener proxy on each running event; it reloads every entity so that progress
     * and state redraw.
     */
    protected void running(DownloadTask task) {
        List<DownloadEntity> taskList = Aria.download(this).getTaskList();
        adapter.setNewData(taskList);
    }

    void taskComplete(DownloadTask task) {
        //在这里处理任务完成的状态
        List<DownloadEntity> taskList = Aria.download(this).getTaskList();
        adapter.setNewData(taskList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销当前观察者
        Aria.download(this).destroy();
    }

    /**
     * Queues a download into the app's cache directory instead of the Download folder, with the
     * same containment check on name.
     */
    public void AddDownload(Context context, String http, String name) {
        Aria.download(this).register();
        String filePath = context.getCacheDir() + "/" + name;
        if (!isInsideFolder(context.getCacheDir().getPath(), filePath)) {
            return;
        }
        Aria.download(context)
                .load(http)
                .setFilePath(filePath)
                .create();
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. With base /a/Download,
     * name f.apk gives /a/Download/f.apk and passes, while ../f.apk gives /a/f.apk and fails. The
     * appended separator also rejects /a/Download2/f and the folder itself; any IOException counts
     * as outside.
     */
    private static boolean isInsideFolder(String base, String filePath) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(filePath).getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
