package com.lorsato.home.generated.callback;

/**
 * Click listener of the home bindings: hands the click to the binding with the number the binding
 * gave this listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickHandler mListener;
    final int mSourceId;

    public OnClickListener(OnClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface OnClickHandler {
        void onClick(int sourceId, android.view.View view);
    }
}
