/*
 * Stand-in for molihuan's PathSelector: lists the folders and files under external storage; a
 * folder opens, a file is chosen, and the bottom buttons hand the chosen files to their listeners.
 */
package com.molihuan.pathselector.fragment.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists one folder at a time, starting at external storage, with folders first and then by name.
 * Tapping a folder opens it and drops every choice, while tapping a file toggles it in selected,
 * and outside multiple mode a new check replaces the old one. listeners must be filled before
 * onCreateView, which makes one bottom button per listener and hands it the chosen files and the
 * current path.
 */
public class PathSelectFragment extends BasePathSelectFragment {
    public final List<CommonItemListener> listeners = new ArrayList<>();
    private final File root = Environment.getExternalStorageDirectory();
    private final List<FileBean> selected = new ArrayList<>();
    private final List<File> shown = new ArrayList<>();
    private File current = root;
    private boolean multiple;
    private TextView pathView;
    private ArrayAdapter<String> names;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setClickable(true);
        pathView = new TextView(requireContext());
        layout.addView(pathView);
        ListView list = new ListView(requireContext());
        names = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_activated_1);
        list.setAdapter(names);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener((parent, view, position, id) -> choose(list, shown.get(position)));
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(requireContext());
        for (CommonItemListener listener : listeners) {
            Button button = new Button(requireContext());
            button.setText(listener.getText());
            button.setOnClickListener(v -> listener.onClick(v, button, selected, current.getPath(), this));
            buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        }
        layout.addView(buttons);
        open(root);
        return layout;
    }

    private void choose(ListView list, File file) {
        if (file.isDirectory()) {
            open(file);
            list.clearChoices();
            return;
        }
        selected.removeIf(f -> f.getFile().equals(file));
        if (list.isItemChecked(shown.indexOf(file))) {
            if (!multiple) {
                selected.clear();
                list.clearChoices();
                list.setItemChecked(shown.indexOf(file), true);
            }
            selected.add(new FileBean(file));
        }
    }

    private void open(File dir) {
        current = dir;
        selected.clear();
        shown.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            shown.addAll(Arrays.asList(files));
        }
        shown.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        names.clear();
        for (File f : shown) {
            names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        pathView.setText(dir.getPath());
    }

    /** Back goes up one folder, and closes the picker at the top; false once it is closed. */
    public boolean onBackPressed() {
        if (!isAdded()) {
            return false;
        }
        if (!current.equals(root) && current.getParentFile() != null) {
            open(current.getParentFile());
        } else {
            close();
        }
        return true;
    }

    @Override
    public void close() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void openCloseMultipleMode(boolean multiple) {
        this.multiple = multiple;
        if (!multiple && selected.size() > 1) {
            selected.subList(0, selected.size() - 1).clear();
        }
    }
}
