/*
 * Assembles StorytellerStoriesEntryPointViewModel instances from four providers: a list view
 * delegate, a stories data model, an ActionManager and search input. get() resolves them in
 * constructor order and hands them to newInstance. create() takes providers and newInstance takes
 * ready instances.
 */
package com.torsano.ui.compose.viewmodel;

import com.torsano.data.StorytellerStoriesDataModel;
import com.torsano.ui.compose.components.cards.ActionManager;
import com.torsano.ui.list.StorytellerListViewDelegate;
import com.torsano.ui.search.SearchInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so every get() builds a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorytellerStoriesEntryPointViewModel_Factory implements Factory<StorytellerStoriesEntryPointViewModel> {
    public final Provider<ActionManager> actionManager;
    public final Provider<StorytellerStoriesDataModel> dataModel;
    public final Provider<StorytellerListViewDelegate> listDelegate;
    public final Provider<SearchInput> searchInput;

    /**
     * The parameter order is delegate, data model, action manager, search input. create() and
     * newInstance keep this same order.
     */
    public StorytellerStoriesEntryPointViewModel_Factory(Provider<StorytellerListViewDelegate> listDelegate, Provider<StorytellerStoriesDataModel> dataModel, Provider<ActionManager> actionManager, Provider<SearchInput> searchInput) {
        this.listDelegate = listDelegate;
        this.dataModel = dataModel;
        this.actionManager = actionManager;
        this.searchInput = searchInput;
    }

    @Override
    public StorytellerStoriesEntryPointViewModel get() {
        // Providers resolve left to right, and one that throws prevents the later ones from being
        // called.
        return newInstance(this.listDelegate.get(), this.dataModel.get(), this.actionManager.get(), this.searchInput.get());
    }

    public static StorytellerStoriesEntryPointViewModel_Factory create(Provider<StorytellerListViewDelegate> listDelegate, Provider<StorytellerStoriesDataModel> dataModel, Provider<ActionManager> actionManager, Provider<SearchInput> searchInput) {
        return new StorytellerStoriesEntryPointViewModel_Factory(listDelegate, dataModel, actionManager, searchInput);
    }

    /**
     * Passes already-resolved instances to the constructor unchanged, skipping all providers.
     */
    public static StorytellerStoriesEntryPointViewModel newInstance(StorytellerListViewDelegate listDelegate, StorytellerStoriesDataModel dataModel, ActionManager actionManager, SearchInput searchInput) {
        return new StorytellerStoriesEntryPointViewModel(listDelegate, dataModel, actionManager, searchInput);
    }
}
