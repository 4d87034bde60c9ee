/*
 * Shows or hides all its children at once as an open or closed drawer, with no animation. The
 * opened flag decides each child's visibility, and inflation starts the drawer closed. open and
 * close do nothing when the drawer is already in that state. Otherwise, the scroll listener hears
 * a start, the state flips, the children switch, the scroll listener hears an end, and last the
 * open or close listener is told.
 */
package com.ibm.events.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer over its child views: closed, the children are hidden; open() and close() show and hide
 * them, telling the listeners that a move started, ended and where the drawer now stands.
 */
public class MultiDirectionSlidingDrawer extends FrameLayout {

	public interface OnDrawerOpenListener {
		public void onDrawerOpened();
	}

	public interface OnDrawerCloseListener {
		public void onDrawerClosed();
	}

	public interface OnDrawerScrollListener {
		public void onScrollStarted();
		public void onScrollEnded();
	}

	private boolean opened = false;
	private OnDrawerOpenListener openListener;
	private OnDrawerCloseListener closeListener;
	private OnDrawerScrollListener scrollListener;

	public MultiDirectionSlidingDrawer(Context context) {
		super(context);
	}

	public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children from the layout exist only now, so they are hidden here; children added later
		// keep their own visibility until the next open or close.
		setChildrenVisibility();
	}

	public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
		openListener = listener;
	}

	public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
		closeListener = listener;
	}

	public void setOnDrawerScrollListener(OnDrawerScrollListener listener) {
		scrollListener = listener;
	}

	public boolean isOpened() {
		return opened;
	}

	public void open() {
		if (!opened) {
			move(true);
			if (openListener != null) {
				openListener.onDrawerOpened();
			}
		}
	}

	public void close() {
		if (opened) {
			move(false);
			if (closeListener != null) {
				closeListener.onDrawerClosed();
			}
		}
	}

	private void move(boolean open) {
		if (scrollListener != null) {
			scrollListener.onScrollStarted();
		}
		opened = open;
		setChildrenVisibility();
		if (scrollListener != null) {
			scrollListener.onScrollEnded();
		}
	}

	private void setChildrenVisibility() {
		for (int i = 0; i < getChildCount(); i++) {
			// GONE rather than INVISIBLE, so a closed drawer's children take no space.
			getChildAt(i).setVisibility(opened ? View.VISIBLE : View.GONE);
		}
	}
}
