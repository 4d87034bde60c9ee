/*
 * Copies every property of one theme builder tree into another of the same shape, section by
 * section. Each from overwrites plain values on the receiver by assignment. For nested builders it
 * calls the matching from on the receiver's own nested object rather than reassigning that
 * property, so the receiver keeps its builder instances and they end up holding the other tree's
 * values. Copying starts at UiThemeBuilder.from, which goes into ThemeBuilder.from for both light
 * and dark. The HomeBuilder and EngagementUnitsBuilder overloads are not reached from
 * ThemeBuilder.from and run only when called directly.
 */
package com.torsano.domain.entities.theme.builders

/**
 * Runs the full ThemeBuilder copy twice, once for light and once for dark, so both variants on the
 * receiver match other afterwards. Passing the receiver as other just assigns each property its
 * own value.
 */
fun UiThemeBuilder.from(other: UiThemeBuilder) {
    light.from(other.light)
    dark.from(other.dark)
}

/**
 * font is the only value assigned directly here. The other nine sections are copied in place
 * through their own overloads. The receiver's engagement units and home sections are left
 * unchanged by this call.
 */
fun ThemeBuilder.from(other: ThemeBuilder) {
    colors.from(other.colors)
    font = other.font
    primitives.from(other.primitives)
    lists.from(other.lists)
    tiles.from(other.tiles)
    player.from(other.player)
    cards.from(other.cards)
    buttons.from(other.buttons)
    instructions.from(other.instructions)
    search.from(other.search)
}

/**
 * Every property listed is overwritten with other's value, even when other still holds a default,
 * so nothing from the receiver survives for these four fields.
 */
fun ThemeBuilder.ButtonsBuilder.from(other: ThemeBuilder.ButtonsBuilder) {
    backgroundColor = other.backgroundColor
    cornerRadius = other.cornerRadius
    textColor = other.textColor
    textCase = other.textCase
}

/**
 * Sets the six visibility and gesture flags first, then copies icons, clips and the live chip in
 * place.
 */
fun ThemeBuilder.PlayerBuilder.from(other: ThemeBuilder.PlayerBuilder) {
    showStoryIcon = other.showStoryIcon
    showTimestamp = other.showTimestamp
    showShareButton = other.showShareButton
    showLikeButton = other.showLikeButton
    enableFollowableCategorySwipeFromRightEdge = other.enableFollowableCategorySwipeFromRightEdge
    showMoreButton = other.showMoreButton
    icons.from(other.icons)
    clips.from(other.clips)
    liveChip.from(other.liveChip)
}

/**
 * Assigns the five single icons directly. like, mute and captions are builders of their own, and
 * like reaches one level deeper into its animation.
 */
fun ThemeBuilder.PlayerBuilder.IconsBuilder.from(other: ThemeBuilder.PlayerBuilder.IconsBuilder) {
    share = other.share
    refresh = other.refresh
    close = other.close
    back = other.back
    more = other.more
    like.from(other.like)
    mute.from(other.mute)
    captions.from(other.captions)
}

/**
 * Copies initial and liked, then copies animation in place so the receiver's animation builder
 * object is kept.
 */
fun ThemeBuilder.PlayerBuilder.IconsBuilder.LikeBuilder.from(other: ThemeBuilder.PlayerBuilder.IconsBuilder.LikeBuilder) {
    initial = other.initial
    liked = other.liked
    animation.from(other.animation)
}

fun ThemeBuilder.PlayerBuilder.IconsBuilder.LikeBuilder.AnimationBuilder.from(other: ThemeBuilder.PlayerBuilder.IconsBuilder.LikeBuilder.AnimationBuilder) {
    liked = other.liked
    unliked = other.unliked
}

fun ThemeBuilder.PlayerBuilder.IconsBuilder.MuteBuilder.from(other: ThemeBuilder.PlayerBuilder.IconsBuilder.MuteBuilder) {
    muted = other.muted
    unmuted = other.unmuted
}

fun ThemeBuilder.PlayerBuilder.IconsBuilder.CaptionsBuilder.from(other: ThemeBuilder.PlayerBuilder.IconsBuilder.CaptionsBuilder) {
    enabled = other.enabled
    disabled = other.disabled
}

/**
 * Sets two scalar settings, then copies title, eyebrow and spacing in place. TitleBuilder and
 * EyebrowBuilder hold the same four text properties but are separate types, so each needs its own
 * overload.
 */
fun ThemeBuilder.PlayerBuilder.ClipsBuilder.from(other: ThemeBuilder.PlayerBuilder.ClipsBuilder) {
    showButtonBackgrounds = other.showButtonBackgrounds
    actionIconSize = other.actionIconSize
    title.from(other.title)
    eyebrow.from(other.eyebrow)
    spacing.from(other.spacing)
}

fun ThemeBuilder.PlayerBuilder.ClipsBuilder.TitleBuilder.from(other: ThemeBuilder.PlayerBuilder.ClipsBuilder.TitleBuilder) {
    font = other.font
    textSize = other.textSize
    lineHeight = other.lineHeight
    textColor = other.textColor
}

fun ThemeBuilder.PlayerBuilder.ClipsBuilder.EyebrowBuilder.from(other: ThemeBuilder.PlayerBuilder.ClipsBuilder.EyebrowBuilder) {
    font = other.font
    textSize = other.textSize
    lineHeight = other.lineHeight
    textColor = other.textColor
}

/**
 * All six inset and spacing values are taken from other without any range check or adjustment.
 */
fun ThemeBuilder.PlayerBuilder.ClipsBuilder.SpacingBuilder.from(other: ThemeBuilder.PlayerBuilder.ClipsBuilder.SpacingBuilder) {
    backButtonStartInset = other.backButtonStartInset
    contentInsetHorizontal = other.contentInsetHorizontal
    contentInsetBottom = other.contentInsetBottom
    actionSpacing = other.actionSpacing
    eyebrowToTitleSpacing = other.eyebrowToTitleSpacing
    titleToActionSpacing = other.titleToActionSpacing
}

/**
 * The audio section is the only part copied for cards.
 */
fun ThemeBuilder.CardsBuilder.from(other: ThemeBuilder.CardsBuilder) {
    audio.from(other.audio)
}

fun ThemeBuilder.CardsBuilder.AudioBuilder.from(other: ThemeBuilder.CardsBuilder.AudioBuilder) {
    mutedIcon = other.mutedIcon
    unmutedIcon = other.unmutedIcon
    unavailableIcon = other.unavailableIcon
}

/**
 * PlayerBuilder.LiveChipBuilder and TilesBuilder.LiveChipBuilder are distinct types, so the
 * overload that runs is picked by the receiver's static type. This one sets a single
 * backgroundColor and backgroundGradient and has no read or unread split.
 */
fun ThemeBuilder.PlayerBuilder.LiveChipBuilder.from(other: ThemeBuilder.PlayerBuilder.LiveChipBuilder) {
    textColor = other.textColor
    image = other.image
    backgroundGradient = other.backgroundGradient
    backgroundColor = other.backgroundColor
    borderColor = other.borderColor
}

/**
 * Has no direct assignments. All four parts are nested builders copied in place.
 */
fun ThemeBuilder.TilesBuilder.from(other: ThemeBuilder.TilesBuilder) {
    title.from(other.title)
    circularTile.from(other.circularTile)
    rectangularTile.from(other.rectangularTile)
    chip.from(other.chip)
}

/**
 * chip here resolves to the RectangularTileBuilder.ChipBuilder overload, which copies only
 * alignment, and not to the TilesBuilder.ChipBuilder one, which copies textSize and show. liveChip
 * resolves to whichever overload matches its declared type.
 */
fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.from(other: ThemeBuilder.TilesBuilder.RectangularTileBuilder) {
    title.from(other.title)
    unreadIndicator.from(other.unreadIndicator)
    chip.from(other.chip)
    liveChip.from(other.liveChip)
}

fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.UnreadIndicatorBuilder.from(other: ThemeBuilder.TilesBuilder.RectangularTileBuilder.UnreadIndicatorBuilder) {
    image = other.image
    backgroundColor = other.backgroundColor
    textColor = other.textColor
    textSize = other.textSize
}

fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.TitleBuilder.from(other: ThemeBuilder.TilesBuilder.RectangularTileBuilder.TitleBuilder) {
    textColor = other.textColor
}

fun ThemeBuilder.TilesBuilder.ChipBuilder.from(other: ThemeBuilder.TilesBuilder.ChipBuilder) {
    textSize = other.textSize
    show = other.show
}

/**
 * Copies the read and unread variants separately, seven properties in all, so both visual states
 * of the tile live chip follow other.
 */
fun ThemeBuilder.TilesBuilder.LiveChipBuilder.from(other: ThemeBuilder.TilesBuilder.LiveChipBuilder) {
    unreadBackgroundColor = other.unreadBackgroundColor
    unreadBackgroundGradient = other.unreadBackgroundGradient
    readBackgroundColor = other.readBackgroundColor
    readTextColor = other.readTextColor
    unreadTextColor = other.unreadTextColor
    readImage = other.readImage
    unreadImage = other.unreadImage
}

fun ThemeBuilder.TilesBuilder.RectangularTileBuilder.ChipBuilder.from(other: ThemeBuilder.TilesBuilder.RectangularTileBuilder.ChipBuilder) {
    alignment = other.alignment
}

/**
 * Mixes both kinds of copy. title and liveChip are copied in place, while the indicator colors,
 * border widths and the unread gradient are assigned directly.
 */
fun ThemeBuilder.TilesBuilder.CircularTileBuilder.from(other: ThemeBuilder.TilesBuilder.CircularTileBuilder) {
    title.from(other.title)
    unreadIndicatorColor = other.unreadIndicatorColor
    readIndicatorColor = other.readIndicatorColor
    unreadBorderWidth = other.unreadBorderWidth
    readBorderWidth = other.readBorderWidth
    liveChip.from(other.liveChip)
    unreadIndicatorGradient = other.unreadIndicatorGradient
}

fun ThemeBuilder.TilesBuilder.CircularTileBuilder.TitleBuilder.from(other: ThemeBuilder.TilesBuilder.CircularTileBuilder.TitleBuilder) {
    unreadTextColor = other.unreadTextColor
    readTextColor = other.readTextColor
}

fun ThemeBuilder.TilesBuilder.TitleBuilder.from(other: ThemeBuilder.TilesBuilder.TitleBuilder) {
    textSize = other.textSize
    lineHeight = other.lineHeight
    alignment = other.alignment
}

/**
 * title is a ListsBuilder.TitleTextBuilder, copied by its own overload further down. grid and row
 * are also copied in place before the three plain settings.
 */
fun ThemeBuilder.ListsBuilder.from(other: ThemeBuilder.ListsBuilder) {
    grid.from(other.grid)
    row.from(other.row)
    title.from(other.title)
    backgroundColor = other.backgroundColor
    animateTilesOnReorder = other.animateTilesOnReorder
    enablePlayerOpen = other.enablePlayerOpen
}

/**
 * columns and the spacing values are copied as they are, with no check for zero or negative
 * numbers.
 */
fun ThemeBuilder.ListsBuilder.GridBuilder.from(other: ThemeBuilder.ListsBuilder.GridBuilder) {
    tileSpacing = other.tileSpacing
    columns = other.columns
    topInset = other.topInset
    bottomInset = other.bottomInset
}

fun ThemeBuilder.ListsBuilder.RowBuilder.from(other: ThemeBuilder.ListsBuilder.RowBuilder) {
    tileSpacing = other.tileSpacing
    startInset = other.startInset
    endInset = other.endInset
}

fun ThemeBuilder.ListsBuilder.TitleTextBuilder.from(other: ThemeBuilder.ListsBuilder.TitleTextBuilder) {
    font = other.font
    lineHeight = other.lineHeight
    textSize = other.textSize
    textCase = other.textCase
}

/**
 * cornerRadius is the only primitive copied.
 */
fun ThemeBuilder.PrimitivesBuilder.from(other: ThemeBuilder.PrimitivesBuilder) {
    cornerRadius = other.cornerRadius
}

/**
 * Assigns the three named colors directly, then copies white and black through their nested from.
 */
fun ThemeBuilder.ColorsBuilder.from(other: ThemeBuilder.ColorsBuilder) {
    primary = other.primary
    success = other.success
    alert = other.alert
    white.from(other.white)
    black.from(other.black)
}

fun ThemeBuilder.ColorsBuilder.TextColorsBuilder.from(other: ThemeBuilder.ColorsBuilder.TextColorsBuilder) {
    primary = other.primary
    secondary = other.secondary
    tertiary = other.tertiary
}

fun ThemeBuilder.EngagementUnitsBuilder.TriviaQuizBuilder.from(other: ThemeBuilder.EngagementUnitsBuilder.TriviaQuizBuilder) {
    correctColor = other.correctColor
    incorrectColor = other.incorrectColor
}

fun ThemeBuilder.EngagementUnitsBuilder.PollBuilder.from(other: ThemeBuilder.EngagementUnitsBuilder.PollBuilder) {
    answerTextColor = other.answerTextColor
    percentBarColor = other.percentBarColor
    selectedAnswerBorderColor = other.selectedAnswerBorderColor
    answeredMessageTextColor = other.answeredMessageTextColor
    selectedAnswerBorderImage = other.selectedAnswerBorderImage
    showImageAnswerGradientOverlay = other.showImageAnswerGradientOverlay
}

/**
 * Copies poll and triviaQuiz in place. This runs only when called directly, because
 * ThemeBuilder.from does not call it.
 */
fun ThemeBuilder.EngagementUnitsBuilder.from(other: ThemeBuilder.EngagementUnitsBuilder) {
    poll.from(other.poll)
    triviaQuiz.from(other.triviaQuiz)
}

fun ThemeBuilder.InstructionsBuilder.IconsBuilder.from(other: ThemeBuilder.InstructionsBuilder.IconsBuilder) {
    forward = other.forward
    pause = other.pause
    back = other.back
    move = other.move
}

fun ThemeBuilder.InstructionsBuilder.ButtonBuilder.from(other: ThemeBuilder.InstructionsBuilder.ButtonBuilder) {
    backgroundColor = other.backgroundColor
    textColor = other.textColor
}

/**
 * Assigns six heading and background values, then copies icons and button in place through the
 * InstructionsBuilder nested overloads.
 */
fun ThemeBuilder.InstructionsBuilder.from(other: ThemeBuilder.InstructionsBuilder) {
    show = other.show
    headingColor = other.headingColor
    headingTextCase = other.headingTextCase
    headingFont = other.headingFont
    subheadingColor = other.subheadingColor
    backgroundColor = other.backgroundColor
    icons.from(other.icons)
    button.from(other.button)
}

/**
 * Assigns backIcon directly and copies heading in place through the from that matches its declared
 * type.
 */
fun ThemeBuilder.SearchBuilder.from(other: ThemeBuilder.SearchBuilder) {
    backIcon = other.backIcon
    heading.from(other.heading)
}

fun ThemeBuilder.SearchBuilder.SearchTextBuilder.from(other: ThemeBuilder.SearchBuilder.SearchTextBuilder) {
    font = other.font
    textSize = other.textSize
    lineHeight = other.lineHeight
    textCase = other.textCase
}

/**
 * Copies all five title groups in place. rectangularTitle fans out into three more copies, one per
 * size.
 */
fun ThemeBuilder.HomeBuilder.from(other: ThemeBuilder.HomeBuilder) {
    headerTitle.from(other.headerTitle)
    circularTitle.from(other.circularTitle)
    rectangularTitle.from(other.rectangularTitle)
    singletonTitle.from(other.singletonTitle)
    gridTitle.from(other.gridTitle)
}

fun ThemeBuilder.HomeBuilder.TitleTextBuilder.from(other: ThemeBuilder.HomeBuilder.TitleTextBuilder) {
    font = other.font
    textCase = other.textCase
    textSize = other.textSize
    lineHeight = other.lineHeight
    textColor = other.textColor
}

/**
 * smallTitle, mediumTitle and largeTitle each go through the from that matches their declared
 * type.
 */
fun ThemeBuilder.HomeBuilder.RectangularTitleBuilder.from(other: ThemeBuilder.HomeBuilder.RectangularTitleBuilder) {
    smallTitle.from(other.smallTitle)
    mediumTitle.from(other.mediumTitle)
    largeTitle.from(other.largeTitle)
}

/**
 * SingletonTitleBuilder and GridTitleBuilder copy the same five properties but are separate types,
 * so each keeps a separate overload and neither reuses the TitleTextBuilder one.
 */
fun ThemeBuilder.HomeBuilder.SingletonTitleBuilder.from(other: ThemeBuilder.HomeBuilder.SingletonTitleBuilder) {
    font = other.font
    textSize = other.textSize
    lineHeight = other.lineHeight
    textCase = other.textCase
    textColor = other.textColor
}

fun ThemeBuilder.HomeBuilder.GridTitleBuilder.from(other: ThemeBuilder.HomeBuilder.GridTitleBuilder) {
    font = other.font
    textSize = other.textSize
    lineHeight = other.lineHeight
    textCase = other.textCase
    textColor = other.textColor
}
