/*
 * Wraps one inflated lib_dialog_update root and looks up its four text views once, at
 * construction. Both inflate overloads end in the three-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout lib_dialog_update that the code reads, bound by hand.
 */
public final class LibUpdateDialogBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvRemindlater;
    public final TextView btnUpdate;

    private LibUpdateDialogBinding(View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        this.tvRemindlater = rootView.findViewById(R.id.tv_remindlater);
        // The field name differs from its id: btnUpdate is bound to tv_updatenow.
        this.btnUpdate = rootView.findViewById(R.id.tv_updatenow);
    }

    public View getRoot() {
        return rootView;
    }

    public static LibUpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LibUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the call returns the layout root rather than the
        // parent. If attachToParent is true the root is then added to parent, which must be
        // non-null.
        View root = inflater.inflate(R.layout.lib_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LibUpdateDialogBinding(root);
    }
}
