/*
 * Shows a player's related content items as pages of a fixed size in a ViewPager, with a TabLayout
 * tracking the pages, and opens a detail screen when an item is tapped. Dependencies are injected
 * in onAttach, so the view-model factory exists before onCreate builds the view model and
 * subscribes to its video results. A tapped video is not opened directly: it is requested from the
 * view model, and the observer in subscribe opens it through showVideo once data arrives. Other
 * item types are opened at once by routing on subType, or on type when subType is empty. Callers
 * push content in through loadItems after the view exists.
 */
package com.ibm.events.android.wimbledon.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ibm.events.android.core.di.InjectingViewModelFactory;
import com.ibm.events.android.core.feed.json.ContentItem;
import com.ibm.events.android.core.feed.json.ImageItemPhoto;
import com.ibm.events.android.core.ui.GenericActivity;
import com.ibm.events.android.core.util.Resource;
import com.ibm.events.android.core.util.Utils;
import com.ibm.events.android.wimbledon.R;
import com.ibm.events.android.wimbledon.adapters.PlayerDetailPagerAdapter;
import com.ibm.events.android.wimbledon.base.AppApplication;
import com.ibm.events.android.wimbledon.base.AppFragment;
import com.ibm.events.android.wimbledon.ui.activities.NewsDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.PhotosDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.PhotosSingleDetailActivity;
import com.ibm.events.android.wimbledon.ui.activities.VideoDetailActivity;
import com.ibm.events.android.wimbledon.viewmodel.PlayerDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PlayerDetailFragment extends AppFragment implements ViewPager.OnPageChangeListener,
        PlayerDetailPagerAdapter.OnItemClickedListener {
    private static final String TAG = PlayerDetailFragment.class.getSimpleName();
    private PlayerDetailPagerAdapter mAdapter;
    private ViewPager mPager;
    /**
     * Rebuilt on every loadItems call.
     */
    private ArrayList<ArrayList<ContentItem>> paginatedItems;

    private PlayerDetailViewModel viewModel;

    /**
     * Set during onAttach. onCreate needs it, so injection must come first.
     */
    @Inject
    public InjectingViewModelFactory abstractViewModelFactory;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        // Both onAttach overloads inject, so the factory is set whichever one the framework calls.
        super.onAttach(context);
        ((AppApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onAttach(@NonNull @NotNull Activity activity) {
        super.onAttach(activity);
        ((AppApplication) activity.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is bound to this fragment as its saved-state owner.
        AbstractSavedStateViewModelFactory factory = abstractViewModelFactory.create(this);
        viewModel = new ViewModelProvider(this, factory).get(PlayerDetailViewModel.class);
        // Subscribes once per fragment instance, using the fragment as lifecycle owner.
        subscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.player_detail_content_frag, container, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onItemClickedListener(ContentItem item) {
        // Starts empty. It is launched only if a case below sets a target class.
        Intent i = new Intent();
        if (item != null) {
            String type = item.subType;
            // A null or empty subType falls back to type.
            if (type == null || type.length() == 0) {
                type = item.type;
            }
            // A null type becomes "", which matches no case, so nothing opens.
            switch (type == null ? "" : type) {
                case "video":
                    // Video only requests data here. The observer in subscribe launches the
                    // player.
                    viewModel.getVideoItem(item);
                    break;
                case "photo":
                    List<? extends ImageItemPhoto> images = item.images;
                    // A photo with no images sets no class, so nothing is launched.
                    if (images != null && images.size() > 0) {
                        i.setClass(getActivity(), PhotosSingleDetailActivity.class);
                        i.putExtra("photo",
                                AppApplication.getImageForDensity(getActivity(),
                                        item.images.get(0)));
                        i.putExtra("caption", item.description);
                        i.putExtra("share", item.shareUrl);
                    }
                    break;
                case "gallery":
                    images = item.images;
                    if (images != null && images.size() > 0) {
                        i.setClass(getActivity(), PhotosDetailActivity.class);
                        i.putExtra("id", item.contentId);
                    }
                    break;
                case "feature":
                case "news":
                case "interview":
                    String url = item.url;
                    if (url != null && url.length() > 0) {
                        // On Lollipop and later the article opens in-app. Below that it goes to an
                        // external browser through the host, which must be a GenericActivity.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            i.setClass(getActivity(), NewsDetailActivity.class);
                            i.putExtra("url", item.url);
                            i.putExtra("title", item.title);
                            i.putExtra("share", item.shareUrl);
                        } else {
                            ((GenericActivity) getActivity())
                                    .startExternalWebpage(getActivity(), item.url);
                        }
                    }
                    break;
            }

            try {
                // The component is null when no class was set, as for video, unmatched types or
                // missing images or url.
                if (i.getComponent() != null) {
                    startActivity(i);
                }
            } catch (ActivityNotFoundException e) {
                // quick and dirty solution to avoid crash: don't show activity
            }
        }
    }

    private void showVideo(ContentItem item) {
        // Expects item.media to be non-null, since its stream url and ad tag are read
        // unconditionally.
        Intent i = new Intent();
        i.setClass(getActivity(), VideoDetailActivity.class);
        i.putExtra("id", item.contentId);
        i.putExtra("title", item.title);
        i.putExtra("url", item.media.m3u8);
        i.putExtra("preroll", item.media.adTag);

        List<? extends ImageItemPhoto> images = item.images;
        if (images != null && images.size() > 0) {
            // The first image, chosen for screen density, becomes the thumbnail.
            i.putExtra("thumb", AppApplication.getImageForDensity
                    (getActivity(), item.images.get(0)));
        }
        if (item.shareUrl != null) {
            i.putExtra("share", item.shareUrl);
        }

        try {
            // setClass above always sets the component, so this only checks that the class name is
            // not empty.
            if (!(TextUtils.isEmpty(i.getComponent().getClassName()))) {
                startActivity(i);
            }
        } catch (ActivityNotFoundException e) {
            // quick and dirty solution to avoid crash: don't show activity
        }
    }

    private void subscribe() {
        // Each emitted resource either opens the video or logs its error message.
        viewModel.getVideoItem().observe(this, resource -> {
            if (resource.isNotNull()) {
                ContentItem data = (ContentItem) resource.getData();
                // Throws if the resource reports not-null but carries no data.
                Objects.requireNonNull(data);
                showVideo(data);
            } else {
                Utils.log(TAG, "There was an error message " + resource.getErrorMessage());
            }
        });
    }

    public void loadItems(List<ContentItem> items, String heading, String emptyText) {
        // Items are ignored unless the fragment is attached and has a view.
        if (isAdded()) {
            if (items != null && items.size() > 0) {
                TextView detailHeading = getView().findViewById(R.id.player_detail_content_heading);
                detailHeading.setText(heading);
            } else {
                // A null or empty list shows the empty text and returns before any pager is built.
                TextView detailHeading = getView().findViewById(R.id.player_detail_content_heading_empty);
                detailHeading.setText(emptyText);
                return;
            }

            // The page size comes from resources and is expected to be positive.
            int itemsPerPage = getActivity().getResources().getInteger(R.integer.player_detail_content_page_count);
            paginatedItems = new ArrayList<ArrayList<ContentItem>>();
            int pageNum = 0;
            int itemIndex = 0;
            // A page list is added only when an item needs it, so no empty trailing page appears.
            // With 4 per page, 10 items give pages of 4, 4 and 2, and 8 items give exactly two
            // pages.
            for (ContentItem item : items) {
                if (paginatedItems.size() == pageNum) {
                    paginatedItems.add(pageNum, new ArrayList<ContentItem>());
                }
                if (itemIndex < itemsPerPage) {
                    paginatedItems.get(pageNum).add(item);
                    itemIndex++;
                }
                if (itemIndex == itemsPerPage) {
                    pageNum++;
                    itemIndex = 0;
                }
            }
            mPager = getView().findViewById(R.id.pager);
            // A new adapter replaces any previous one on each load.
            mAdapter = new PlayerDetailPagerAdapter(getActivity(), paginatedItems, this);
            mPager.setAdapter(mAdapter);
            mPager.addOnPageChangeListener(this);

            TabLayout tabLayout = (TabLayout) getView().findViewById(R.id.tab_layout);
            // Passing true lets the tabs rebuild automatically when the adapter's data changes.
            tabLayout.setupWithViewPager(mPager, true);
        }
    }
}
