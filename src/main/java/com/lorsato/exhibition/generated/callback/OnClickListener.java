package com.lorsato.exhibition.generated.callback;

/**
 * Click listener of the exhibition bindings: hands the click to the binding with the number the
 * binding gave this listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, android.view.View view);
    }
}
