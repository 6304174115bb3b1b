/* Stand-in for molihuan's PathSelector: what a picker's button listener may ask of the picker. */
package com.molihuan.pathselector.fragment;

import androidx.fragment.app.Fragment;

public abstract class BasePathSelectFragment extends Fragment {
    /** Removes the picker from the screen. */
    public abstract void close();

    /** Turns choosing several files at once on or off; off keeps at most one chosen. */
    public abstract void openCloseMultipleMode(boolean multiple);
}
