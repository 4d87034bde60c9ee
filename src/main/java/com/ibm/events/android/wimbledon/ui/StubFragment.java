/*
 * Shows a placeholder screen for a section that is stubbed. The arguments bundle supplies a
 * StubItem and the name of the screen it stands for. onViewCreated fills the text and link from
 * that item and loads a background scaled to the screen width. Taps on the link go to the host
 * when it implements OnStubClickListener. The arguments must be read in onCreateView before
 * onViewCreated or getStubBackgroundDrawable use the fields.
 */
package com.ibm.events.android.wimbledon.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ibm.events.android.core.feed.json.StubItem;
import com.ibm.events.android.core.util.RequiresNetworkConnection;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.ui.activities.ScoresActivity;

public class StubFragment extends AppFragment implements RequiresNetworkConnection, View.OnClickListener {
	/**
	 * Chooses the scores background only when the stubbed screen's class name matches
	 * ScoresActivity's canonical name, ignoring case; any other name gets the general stub
	 * background. Relies on realClass having been read from the arguments first.
	 */
	public int getStubBackgroundDrawable() {
		if (realClass.equalsIgnoreCase(ScoresActivity.class.getCanonicalName())) {
			return R.drawable.scores_background;
		}
		return R.drawable.stub_background;
	}

    /**
     * Implemented by the host activity to receive the stub's link URL when the link text is
     * tapped.
     */
    public interface OnStubClickListener {
        void onLinkClicked(String url);
    }

    private StubItem stub;
    private String realClass;
    private OnStubClickListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnStubClickListener) {
            listener =  (OnStubClickListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the link view is wired to this listener, and the URL is dropped when no host
        // listener is attached.
        if (v.getId() == R.id.stub_link) {
                if (listener != null) {
                    listener.onLinkClicked(stub.link.url);
                }
        }
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getArguments() != null) {
			// These are the same key names that IntroActivity.callNextActivity puts on its stub
			// intent; without arguments both fields stay null.
			stub = getArguments().getParcelable("stub_item");
			realClass = getArguments().getString("stub_class_name");
		}
		return inflater.inflate(R.layout.stub_frag, container, false);
	}

	@Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.stub_text)).setText(stub.text);
        TextView stubLink = view.findViewById(R.id.stub_link);
        stubLink.setText(stub.link.text);
        stubLink.setOnClickListener(this);

        ImageView stubIv = view.findViewById(R.id.stub_background_iv);
        if (stubIv != null) {
            Bitmap stubBitmap = null;
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills options with the resource's width and height without
            // allocating any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), getStubBackgroundDrawable(), options);

            int scale = Utils.calculateInSampleSizeForWidth(options, Utils.getScreenWidth(getActivity()));

            // get the image back into memory and scale it to fit the screen
            BitmapFactory.Options optionsX = new BitmapFactory.Options();
            // A sample size of 2 keeps every second pixel in each direction, so only a quarter of
            // the pixels are decoded; RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
            optionsX.inSampleSize = scale;
            optionsX.inPreferredConfig = Bitmap.Config.RGB_565;

            try {
                stubBitmap = BitmapFactory.decodeResource(getResources(), getStubBackgroundDrawable(), optionsX);
                stubIv.setImageBitmap(stubBitmap);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Activity-based attach callback; it sets the listener the same way as the Context overload.
	 */
	@SuppressWarnings("deprecation")
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnStubClickListener) {
            listener = (OnStubClickListener) activity;
        }
    }
}
