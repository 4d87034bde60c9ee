/*
 * Assembles StorytellerClipsEntryPointViewModel instances from eight injected providers: a list
 * view delegate, search input, a clips data model, a clip key, theme settings and three clip use
 * cases. get() resolves every provider in constructor order and forwards the values to
 * newInstance, which calls the view model's constructor. create() builds the factory from the same
 * providers, and newInstance can be called directly with ready instances.
 */
package com.torsano.ui.compose.viewmodel;

import com.torsano.cliprefactoring.domain.model.clip.ClipKey;
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateCacheByViewedUseCase;
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase;
import com.torsano.cliprefactoring.domain.usecase.clip.ClipLoadUseCase;
import com.torsano.data.StorytellerClipsDataModel;
import com.torsano.domain.settings.theme.SettingsThemeGetUseCase;
import com.torsano.ui.list.StorytellerListViewDelegate;
import com.torsano.ui.search.SearchInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() returns a new view model rather than a shared one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorytellerClipsEntryPointViewModel_Factory implements Factory<StorytellerClipsEntryPointViewModel> {
    /**
     * Field declaration order differs from constructor order. Only the parameter order of the
     * constructor, create() and newInstance has to agree.
     */
    public final Provider<ClipKey> clipKey;
    public final Provider<ClipLoadUseCase> clipLoadUseCase;
    /**
     * The field named clipSaveUseCase supplies a ClipFeedUpdateUseCase, which is the sixth
     * constructor argument.
     */
    public final Provider<ClipFeedUpdateUseCase> clipSaveUseCase;
    /**
     * The field named clipSyncUseCase supplies a ClipFeedUpdateCacheByViewedUseCase, which is the
     * eighth and last constructor argument.
     */
    public final Provider<ClipFeedUpdateCacheByViewedUseCase> clipSyncUseCase;
    public final Provider<StorytellerClipsDataModel> dataModel;
    public final Provider<StorytellerListViewDelegate> listDelegate;
    public final Provider<SearchInput> searchInput;
    public final Provider<SettingsThemeGetUseCase> themeSettings;

    /**
     * Stores the providers without resolving them, so no dependency is created until get() runs.
     */
    public StorytellerClipsEntryPointViewModel_Factory(Provider<StorytellerListViewDelegate> listDelegate, Provider<SearchInput> searchInput, Provider<StorytellerClipsDataModel> dataModel, Provider<ClipKey> clipKey, Provider<SettingsThemeGetUseCase> themeSettings, Provider<ClipFeedUpdateUseCase> clipSaveUseCase, Provider<ClipLoadUseCase> clipLoadUseCase, Provider<ClipFeedUpdateCacheByViewedUseCase> clipSyncUseCase) {
        this.listDelegate = listDelegate;
        this.searchInput = searchInput;
        this.dataModel = dataModel;
        this.clipKey = clipKey;
        this.themeSettings = themeSettings;
        this.clipSaveUseCase = clipSaveUseCase;
        this.clipLoadUseCase = clipLoadUseCase;
        this.clipSyncUseCase = clipSyncUseCase;
    }

    @Override
    public StorytellerClipsEntryPointViewModel get() {
        // Java evaluates these eight get() calls left to right, so providers resolve in
        // constructor order. An exception from one provider stops the rest, and no view model is
        // returned.
        return newInstance(this.listDelegate.get(), this.searchInput.get(), this.dataModel.get(), this.clipKey.get(), this.themeSettings.get(), this.clipSaveUseCase.get(), this.clipLoadUseCase.get(), this.clipSyncUseCase.get());
    }

    /**
     * Takes the same eight providers in the same order as the constructor and simply wraps them in
     * a new factory.
     */
    public static StorytellerClipsEntryPointViewModel_Factory create(Provider<StorytellerListViewDelegate> listDelegate, Provider<SearchInput> searchInput, Provider<StorytellerClipsDataModel> dataModel, Provider<ClipKey> clipKey, Provider<SettingsThemeGetUseCase> themeSettings, Provider<ClipFeedUpdateUseCase> clipSaveUseCase, Provider<ClipLoadUseCase> clipLoadUseCase, Provider<ClipFeedUpdateCacheByViewedUseCase> clipSyncUseCase) {
        return new StorytellerClipsEntryPointViewModel_Factory(listDelegate, searchInput, dataModel, clipKey, themeSettings, clipSaveUseCase, clipLoadUseCase, clipSyncUseCase);
    }

    /**
     * Passes ready instances to the view model's constructor unchanged and in the same order,
     * without touching any provider.
     */
    public static StorytellerClipsEntryPointViewModel newInstance(StorytellerListViewDelegate listDelegate, SearchInput searchInput, StorytellerClipsDataModel dataModel, ClipKey clipKey, SettingsThemeGetUseCase themeSettings, ClipFeedUpdateUseCase clipSaveUseCase, ClipLoadUseCase clipLoadUseCase, ClipFeedUpdateCacheByViewedUseCase clipSyncUseCase) {
        return new StorytellerClipsEntryPointViewModel(listDelegate, searchInput, dataModel, clipKey, themeSettings, clipSaveUseCase, clipLoadUseCase, clipSyncUseCase);
    }
}
