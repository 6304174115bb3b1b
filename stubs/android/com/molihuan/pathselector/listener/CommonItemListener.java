/* Stand-in for molihuan's PathSelector: a bottom button of the picker and what its click does. */
package com.molihuan.pathselector.listener;

import android.view.View;
import android.widget.TextView;

import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;

import java.util.List;

public abstract class CommonItemListener {
    private final String text;

    public CommonItemListener(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public abstract boolean onClick(View v, TextView tv, List<FileBean> selectedFiles,
                                    String currentPath, BasePathSelectFragment pathSelectFragment);
}
