/*
 * Base for one tutorial page. It inflates the shared step layout, binds its views, applies Roboto
 * Regular to both texts, and loads the subclass's image only after the image view has been
 * measured. Subclasses set their texts after super.onViewCreated and name the drawable through
 * getImageId. The progress wheel stays visible until that load ends, whether it succeeds or fails.
 */
package com.ralvidex.finger.ui.tutorials;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.ralvidex.finger.utils.ViewCompatUtil;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public abstract class BaseTutorialStepFragment extends Fragment {
    protected TextView               titleView;
    protected TextView               descriptionView;
    /**
     * Package-private rather than private, because the view injector in this package assigns them
     * directly.
     */
    ImageView     imageView;
    ProgressWheel progressWheel;

    public BaseTutorialStepFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_step, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setTypeface(ToolsTypeFace.loadRobotoRegular(getActivity()));
        descriptionView.setTypeface(ToolsTypeFace.loadRobotoRegular(getActivity()));
        // Read once and captured here, so the listener loads the image that was chosen when the
        // view was created.
        final int imageId = getImageId();
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The image is loaded once, resized to the measured size of the view
                ViewCompatUtil.removeOnGlobalLayoutListener(imageView.getViewTreeObserver(), this);
                final int width = imageView.getWidth();
                final int height = imageView.getHeight();
                // If either size is zero nothing loads. Because the listener was already removed,
                // no retry follows and the progress wheel stays shown.
                if (height > 0 && width > 0) {
                    Picasso picasso = Picasso.with(getActivity().getApplicationContext());
                    // centerInside with resize fits the drawable within the measured box and keeps
                    // its aspect ratio; for example, a 400x200 image in a 300x300 view becomes
                    // 300x150.
                    picasso.load(imageId)
                           .centerInside()
                           .resize(width, height)
                           .into(imageView, new Callback() {
                                            @Override
                                            public final void onSuccess() {
                                                progressWheel.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public final void onError() {
                                                progressWheel.setVisibility(View.GONE);
                                            }
                                        }
                           );
                }
            }
        });
    }

    protected abstract int getImageId();
}
