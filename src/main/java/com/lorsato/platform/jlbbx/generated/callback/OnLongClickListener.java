package com.lorsato.platform.jlbbx.generated.callback;

/**
 * Data-binding callback glue: forwards a view long click to the binding with the id of the expression.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return mListener.onLongClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        boolean onLongClick(int sourceId, android.view.View callbackArg_0);
    }
}
