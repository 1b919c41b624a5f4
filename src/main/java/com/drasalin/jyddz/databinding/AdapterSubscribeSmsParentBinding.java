/*
 * Binds R.layout.adapter_subscribe_sms_parent, whose LinearLayout root holds three required
 * children: an ImageView, a RecyclerView and a TextView. The inflate overloads produce the tree
 * and pass it to bind. bind checks check_box, child_rv and name_tv in that order and returns the
 * binding only when all three are found. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.drasalin.jyddz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasalin.jyddz.R;

/**
 * {@link ViewBinding} implementation for <b>R.layout.adapter_subscribe_sms_parent</b> resource.
 *
 * @see AdapterSubscribeSmsParentBinding#inflate
 * @see AdapterSubscribeSmsParentBinding#inflate
 * @see AdapterSubscribeSmsParentBinding#bind
 */
public final class AdapterSubscribeSmsParentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView checkBox;

    /**
     * Only a reference to the nested list is kept here. bind does not configure it.
     */
    public final RecyclerView childRv;

    public final TextView nameTv;

    private AdapterSubscribeSmsParentBinding(LinearLayout rootView, ImageView checkBox,
        RecyclerView childRv, TextView nameTv) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.childRv = childRv;
        this.nameTv = nameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdapterSubscribeSmsParentBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    public static AdapterSubscribeSmsParentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply while the root stays detached. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_subscribe_sms_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSubscribeSmsParentBinding bind(View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.check_box;
            // Found below the root only. A null here, or at either later lookup, jumps to the
            // error path.
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.child_rv;
            RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
            if (childRv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // Reached after all three lookups succeed. The cast requires a LinearLayout root, or
            // it throws ClassCastException.
            return new AdapterSubscribeSmsParentBinding((LinearLayout) rootView, checkBox, childRv,
                nameTv);
        }
        // For example, if check_box is found but child_rv is not, id is R.id.child_rv and the
        // message gives that resource name. name_tv is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
