/*
 * Gives typed access to the two views of the dialog_comment layout: a TextView, btnReplyCommit,
 * and an EditText, editReplyCommit. The inflate overloads build the tree and pass its root to
 * bind. bind finds both views by id, returning a binding rooted at a LinearLayout or throwing a
 * NullPointerException naming the first id missing.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

/**
 * A view binding class for the layout: dialog_comment.xml.
 */
public final class DialogCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnReplyCommit;

    @NonNull
    public final EditText editReplyCommit;

    /**
     * Only bind calls this, after both lookups succeed.
     */
    private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReplyCommit,
            @NonNull EditText editReplyCommit) {
        this.rootView = rootView;
        this.btnReplyCommit = btnReplyCommit;
        this.editReplyCommit = editReplyCommit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind gets the layout's root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The ids are snake_case (btn_reply_commit, edit_reply_commit) while the fields are
            // camelCase, so renaming an id in the layout must be matched here. The TextView is
            // checked first, so if both are missing the message names btn_reply_commit.
            id = R.id.btn_reply_commit;
            TextView btnReplyCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnReplyCommit == null) {
                break missingId;
            }

            id = R.id.edit_reply_commit;
            EditText editReplyCommit = ViewBindings.findChildViewById(rootView, id);
            if (editReplyCommit == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new DialogCommentBinding((LinearLayout) rootView, btnReplyCommit,
                    editReplyCommit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
