/*
 * Stand-in for XUpdate (not served here): asks the app's IUpdateHttpService for the update url,
 * reads the version it answers and offers the update when it is newer than the installed app.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.HashMap;

/**
 * Unlike XUpdate, which downloads the new apk and installs it itself, the upgrade button here only
 * hands DownloadUrl to whatever app views that link, so the isAutoMode and supportSilentInstall
 * settings have nothing to act on.
 */
public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private boolean isGet = true;
    private IUpdateHttpService httpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    /** Download without asking: this stand-in always asks, so the setting changes nothing. */
    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    /** Install without the system's prompt: this stand-in installs nothing by itself. */
    public XUpdate supportSilentInstall(boolean silentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    /**
     * This does nothing here, while the real XUpdate.init sets the library up with the
     * application; update() in this stub works without it.
     */
    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String url;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public void update() {
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    offer(context, result);
                }

                @Override
                public void onError(Throwable error) {
                    Log.w("XUpdate", "update check failed", error);
                }
            };
            if (INSTANCE.isGet) {
                INSTANCE.httpService.asyncGet(url, new HashMap<>(), callback);
            } else {
                INSTANCE.httpService.asyncPost(url, new HashMap<>(), callback);
            }
        }
    }

    /** The answer is {"VersionCode":n,"VersionName":"","ModifyContent":"","DownloadUrl":""}. */
    static void offer(Context context, String result) {
        try {
            JsonObject update = JsonParser.parseString(result).getAsJsonObject();
            long installed = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            if (update.get("VersionCode").getAsLong() <= installed) {
                return;
            }
            String downloadUrl = update.get("DownloadUrl").getAsString();
            new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + update.get("VersionName").getAsString() + "版本？")
                    .setMessage(update.get("ModifyContent").getAsString())
                    .setPositiveButton("升级", (d, w) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))))
                    .setNegativeButton("取消", null)
                    .show();
        } catch (Exception e) {
            Log.w("XUpdate", "unreadable update " + result, e);
        }
    }
}
