/*
 * Draws the search screen's top bar: a back button, a single-line search field with a clear
 * button, and a trailing control that is either a Search text button or a filters icon. Text flows
 * both ways. Keystrokes update a local TextFieldValue and are reported through
 * searchEventCallback. Changes to searchUiState.searchText and the view model's searchTextEvent
 * write back into that local value. The view model's one-shot event flows are collected once per
 * composition to clear focus, hide the IME, or replace the text. Every user action leaves as a
 * SearchAction, so the caller decides what happens next.
 */
package com.torsano.ui.compose.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import coil.compose.rememberAsyncImagePainter
import com.torsano.R
import com.torsano.cliprefactoring.presentation.clip.followablecategory.DarkThemeColors
import com.torsano.cliprefactoring.presentation.clip.followablecategory.LightThemeColors
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.common.debounceClickable
import com.torsano.ui.compose.getFontFamily
import com.torsano.ui.search.SearchViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * searchUiState decides what is shown: clear button, Search versus filters, loading and empty
 * states. searchViewModel is read only for its event flows and its searchText flow. The opt-in is
 * needed for the invisibleToUser semantics used on the search icon.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongMethod")
internal fun SearchTopBar(
    modifier: Modifier = Modifier,
    theme: UiTheme.Theme,
    searchViewModel: SearchViewModel,
    searchUiState: SearchUiState,
    searchEventCallback: (SearchAction) -> Unit,
) {
    // One requester serves the initial focus effect, the searchTextEvent collector and the
    // BasicTextField it is attached to. Requests made from LaunchedEffect run after composition,
    // so the modifier is already attached.
    val focusRequester = remember { FocusRequester() }
    // Text input focus
    val focusManager = LocalFocusManager.current

    // Coroutine scope for collecting view model events
    val coroutineScope = rememberCoroutineScope()

    // Supplies both the window insets controller used to hide the IME and the context passed to
    // the theme's colour lookups.
    val view = LocalView.current

    /**
     * Text input and focus state
     */
    var searchTextInput by remember { mutableStateOf(TextFieldValue("")) }
    // True while the back-button box holds focus; it switches on that box's focus border.
    var isSearchEnabled by remember { mutableStateOf(false) }
    // True while the trailing Search/filters box holds focus; despite the name it only controls
    // that box's focus border.
    var isValidSearchText by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // rememberSaveable keeps this flag across activity recreation, unlike the plain remember
    // states above. Because of that, the field is auto-focused only the first time the bar is
    // shown, not again after a rotation.
    var isInitialFocusRequested by rememberSaveable { mutableStateOf(false) }

    // Effect to request focus when the layout is first composed
    LaunchedEffect(Unit) {
        // The flag guards against requesting focus again when the effect reruns after the state is
        // restored.
        if (!isInitialFocusRequested) {
            focusRequester.requestFocus()
            isInitialFocusRequested = true
        }
    }

    // Reacts to view model events for focus, keyboard and search text
    LaunchedEffect(Unit) {
        // Each collector runs in its own coroutine because collect suspends for as long as its
        // flow emits; one shared coroutine would never reach the later flows. They are launched in
        // the composable's remembered scope, so they stop when SearchTopBar leaves composition.
        coroutineScope.launch {
            searchViewModel.hideKeyboardEvent.collect {
                focusManager.clearFocus()
                val windowInsetsController = ViewCompat.getWindowInsetsController(view)
                windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
            }
        }

        coroutineScope.launch {
            searchViewModel.clearSearchTextEvent.collect {
                // Only the view model's searchText flow is cleared here. The visible field changes
                // only when searchUiState.searchText later differs from the local text, through
                // the keyed effect below.
                searchViewModel.searchText.update { "" }
            }
        }

        coroutineScope.launch {
            searchViewModel.searchTextEvent.collect {
                // Focus is requested first so the keyboard can target the field. The new value
                // puts a collapsed cursor at the end, so "shoes" gets selection TextRange(5). This
                // path does not send SearchTextChanged back through the callback.
                focusRequester.requestFocus()
                searchTextInput =
                    TextFieldValue(it).copy(selection = TextRange(it.length))
            }
        }
    }

    LaunchedEffect(key1 = searchUiState.searchText) {
        // Without this check, each echo of the user's own typing would rebuild the value and jump
        // the cursor to the end. For example, typing "cat" produces state "cat", which equals the
        // local text, so the cursor stays where the user left it. Only a different external value,
        // such as "" after a clear, replaces the field.
        if (searchUiState.searchText != searchTextInput.text) {
            searchTextInput =
                TextFieldValue(searchUiState.searchText).copy(
                    selection = TextRange(searchUiState.searchText.length),
                )
        }
    }

    // Colors
    val textColor = if (theme.isDark()) theme.colors.white else theme.colors.black
    // The placeholder takes the tertiary shade of the normal text colour. Typed text and the
    // cursor use iconTint instead.
    val placeholderTextColor = textColor.tertiary
    val iconTint =
        if (theme.isDark()) {
            // The tint is inverted: a dark theme takes the light palette's foreground and a light
            // theme takes the dark palette's. The two focus borders below repeat the same choice.
            LightThemeColors.foregroundColor(theme)
        } else {
            DarkThemeColors.foregroundColor(theme)
        }

    // The theme's back icon is either a remote file loaded through Coil from its url, with the
    // bundled chevron as fallback, or a local drawable resource id.
    val painter =
        when (val backIcon = theme.search.backIcon) {
            is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableFile -> {
                rememberAsyncImagePainter(
                    model = backIcon.url,
                    fallback = painterResource(id = R.drawable.storyteller_ic_new_chevron_left),
                )
            }

            is ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource -> {
                painterResource(id = backIcon.drawable)
            }
        }
    // The single regular-weight family is shared by the typed text and the placeholder, so both
    // render in the same face.
    val fontFamily =
        getFontFamily(
            theme.font,
            weight = ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight.REGULAR,
        )
    // While a keyboard action is loading or the field is empty, the IME shows no action key, so an
    // empty or repeated search cannot be sent from the keyboard. Both variants disable autocorrect
    // and use the Password keyboard type.
    val keyboardOptions =
        if (searchUiState.isKeyboardActionLoading || searchTextInput.text.isEmpty()) {
            KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                imeAction = ImeAction.None,
                keyboardType = KeyboardType.Password,
            )
        } else {
            KeyboardOptions.Default.copy(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Search,
                keyboardType = KeyboardType.Password,
            )
        }
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardActions =
        if (searchUiState.isKeyboardActionLoading) {
            // No onSearch handler while loading, so pressing the IME key does nothing even if a
            // Search action is somehow shown.
            KeyboardActions.Default
        } else {
            // The keyboard is hidden and focus cleared before the search is reported.
            // noSearchResults is read from the state captured in this composition.
            KeyboardActions(onSearch = {
                keyboardController?.hide()
                focusManager.clearFocus()
                searchEventCallback.invoke(SearchAction.OnSearchTriggered(searchUiState.noSearchResults))
            })
        }

    // TopAppBar
    Row(
        modifier =
            modifier
                .height(searchToolbarHeight)
                .fillMaxWidth()
                .padding(start = 8.dp, top = 4.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back button
        Box(
            modifier =
                Modifier
                    .size(searchToolbarHeight)
                    .onFocusChanged { isSearchEnabled = it.isFocused }
                    .conditional(isSearchEnabled) {
                        // A 2dp focus outline in the inverse foreground colour. It appears only
                        // while isSearchEnabled is true.
                        border(
                            2.dp,
                            Color(
                                if (theme.isDark()) {
                                    LightThemeColors.foregroundColor(theme)
                                } else {
                                    DarkThemeColors.foregroundColor(theme)
                                },
                            ),
                        )
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            searchEventCallback.invoke(SearchAction.BackButton)
                        },
                    ),
        ) {
            // The theme's back-icon tint is applied whether the painter came from a url or a
            // resource.
            Icon(
                painter = painter,
                contentDescription = stringResource(id = R.string.storyteller_accessibility_backBtn),
                tint = Color(theme.getBackIconTint(view.context)),
            )
        }

        // Spacing after the back button
        val backButtonHorizontalSpacing = 8.dp
        // Fixed 8dp gap between the toolbar-height back button and the weighted search box.
        Spacer(modifier = Modifier.width(backButtonHorizontalSpacing))

        // Search input
        Box(
            modifier =
                Modifier
                    .height(40.dp)
                    .weight(1f)
                    .background(
                        color = colorResource(id = if (theme.isDark()) R.color.storyteller_search_background_dark else R.color.storyteller_search_background_light),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .focusable(false),
            contentAlignment = Alignment.Center,
        ) {
            // The background box and this row are marked non-focusable, so focus traversal goes to
            // the text field and the clear button rather than the container.
            Row(
                modifier = Modifier.focusable(false),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Search Icon
                Icon(
                    painter = painterResource(id = R.drawable.storyteller_ic_search_small),
                    contentDescription = stringResource(id = R.string.storyteller_accessibility_searchBtn),
                    tint = Color(theme.getSearchIconColor(view.context)),
                    modifier =
                        Modifier
                            .semantics(mergeDescendants = false) {
                                // The magnifier is decorative. It is hidden from accessibility
                                // because the text field carries its own description.
                                invisibleToUser()
                            }
                            .padding(start = 8.dp)
                            .size(20.dp)
                            .focusable(false),
                )

                // Input Field
                val maxSearchTermLength = 32
                // Input longer than maxSearchTermLength is cut to its first 32 characters. A
                // 40-character paste therefore keeps characters 0 to 31, and that truncated text
                // is both stored and reported through SearchTextChanged. Input of 0 to 32
                // characters passes through unchanged.
                BasicTextField(
                    value = searchTextInput,
                    onValueChange = {
                        val text = when (it.text.length) {
                            in 0..maxSearchTermLength -> it
                            else -> it.copy(text = it.text.take(maxSearchTermLength))
                        }
                        searchTextInput = text
                        searchEventCallback.invoke(SearchAction.SearchTextChanged(text.text))
                    },
                    modifier =
                        Modifier
                            .weight(1f)
                            .onFocusChanged { focusState ->
                                searchEventCallback.invoke(SearchAction.OnFocusChanged(focusState.isFocused))
                            }
                            .fillMaxWidth()
                            .focusRequester(focusRequester = focusRequester)
                            .padding(horizontal = 2.dp)
                            .background(Color.Transparent)
                            .semantics(mergeDescendants = false) {
                                // Screen readers announce the fixed state string together with the
                                // localized search-box description.
                                stateDescription = "Search field"
                                contentDescription = context.resources.getString(R.string.storyteller_accessibility_searchBox)
                            },
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    textStyle =
                        TextStyle.Default.copy(
                            color = Color(iconTint),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = fontFamily,
                        ),
                    cursorBrush = SolidColor(Color(iconTint)),
                    decorationBox = { innerTextField ->
                        if (searchTextInput.text.isEmpty()) {
                            // The placeholder is drawn only while the field is empty.
                            // innerTextField is still composed after it, so the cursor shows on
                            // top of the hint.
                            Text(
                                text = stringResource(id = R.string.storyteller_search_search),
                                color = Color(placeholderTextColor),
                                style =
                                    LocalTextStyle.current.copy(
                                        color = Color(placeholderTextColor),
                                        fontSize = 18.sp,
                                        fontFamily = fontFamily,
                                    ),
                            )
                        }
                        innerTextField()
                    },
                )

                // Clear Button
                if (searchUiState.clearButtonVisibility) {
                    // Clearing is delegated to the caller through ClearClick, and the keyboard is
                    // reopened so the user can type again straight away. Whether the button
                    // appears is decided by searchUiState.clearButtonVisibility.
                    IconButton(
                        onClick = {
                            searchEventCallback.invoke(SearchAction.ClearClick)
                            keyboardController?.show()
                        },
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.storyteller_ic_clear_small),
                                contentDescription = stringResource(id = R.string.storyteller_accessibility_clearBtn),
                                tint = Color(theme.getSearchIconColor(view.context)),
                                modifier = Modifier,
                            )
                        },
                        modifier =
                            Modifier
                                .padding(end = 8.dp, bottom = 0.dp)
                                .size(20.dp),
                    )
                }
            }
        }

        // Search or filters button
        val interactionSource = remember { MutableInteractionSource() }
        // Holds the action for whichever trailing control the branches below composed last. The
        // outer debounced box and the inner element both call it. It starts as null, so a click
        // before any branch runs does nothing.
        var searchAction by remember { mutableStateOf<(() -> Unit)?>(null) }
        Box(
            modifier =
                Modifier
                    .debounceClickable(role = Role.Image) {
                        // The whole padded box reacts to clicks through the debounced handler, not
                        // just the inner text or icon.
                        searchAction?.invoke()
                    }
                    .onFocusChanged { isValidSearchText = it.isFocused }
                    .conditional(isValidSearchText) {
                        border(
                            2.dp,
                            Color(
                                if (theme.isDark()) {
                                    LightThemeColors.foregroundColor(theme)
                                } else {
                                    DarkThemeColors.foregroundColor(theme)
                                },
                            ),
                        )
                    }
                    .wrapContentSize()
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp),
        ) {
            // When both flags are set, the Search button takes precedence over the filters icon.
            if (searchUiState.searchBtnVisible) {
                searchAction = search@{
                    // The outer debounced click has no enabled flag, so this guard gives it the
                    // same empty-text rule as the inner clickable's enabled =
                    // searchText.isNotEmpty().
                    if (searchUiState.searchText.isEmpty()) return@search
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    searchEventCallback.invoke(SearchAction.OnSearchTriggered(searchUiState.noSearchResults))
                }
                Text(
                    text = stringResource(id = R.string.storyteller_search_search),
                    modifier =
                        Modifier
                            .focusable(true)
                            .align(Alignment.Center)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                enabled = searchUiState.searchText.isNotEmpty(),
                                onClick = { searchAction?.invoke() },
                            )
                            .semantics {
                                // A fixed English description is set here, not a string resource.
                                contentDescription = "Search. Button. Enter text in the Search field to Search"
                            },
                    color = Color(iconTint),
                )
            } else if (searchUiState.searchFilters) {
                // In filters mode the same holder opens the filters, so both click targets report
                // OnSearchFiltersClick.
                searchAction = {
                    searchEventCallback.invoke(SearchAction.OnSearchFiltersClick)
                }
                // The icon uses the toolbar height and the iconTint colour filter, matching the
                // back button's footprint on the other side of the bar.
                Image(
                    painter = painterResource(id = R.drawable.storyteller_ic_new_filters_icon),
                    contentDescription = stringResource(id = R.string.storyteller_accessibility_searchFilterBtn),
                    modifier =
                        Modifier
                            .focusable(true)
                            .size(searchToolbarHeight)
                            .align(Alignment.Center)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { searchAction?.invoke() },
                            ),
                    colorFilter = ColorFilter.tint(Color(iconTint)),
                )
            }
        }
    }
}
