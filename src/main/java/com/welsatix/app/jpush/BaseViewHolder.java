/*
 * RecyclerView holder base that makes subclasses bind their views in findView and their item data
 * in setHolderData.
 */
package com.welsatix.app.jpush;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View rootView) {
        super(rootView);
        // Runs before subclass field initializers, so a field set here that is also initialized in
        // its declaration gets overwritten.
        findView(rootView);
    }

    public abstract void findView(View rootView);

    public abstract void setHolderData(Object t, int position);

}
