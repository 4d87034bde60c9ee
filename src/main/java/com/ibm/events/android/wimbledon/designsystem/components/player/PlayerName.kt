package com.ibm.events.android.wimbledon.designsystem.components.player

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ibm.events.android.wimbledon.designsystem.StandardPreviews
import com.ibm.events.android.wimbledon.designsystem.components.DividerIcon
import com.ibm.events.android.wimbledon.designsystem.components.Flag
import com.ibm.events.android.wimbledon.designsystem.components.FlagSize
import com.ibm.events.android.wimbledon.designsystem.components.text.CapHeightPlayerName
import com.ibm.events.android.wimbledon.designsystem.icons.IconsLibrary
import com.ibm.events.android.wimbledon.designsystem.tokens.AppColorTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SizeTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.SpacingTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.TypographyTokens
import com.ibm.events.android.wimbledon.designsystem.tokens.negative2PercentLetterSpacing

/**
 * Composável responsável por exibir informações de um player em diferentes configurações de layout, posição e tamanho.
 *
 * Este componente permite exibir de forma flexível o primeiro nome, sobrenome, ranking, bandeira (flag) e um indicador de favorito,
 * com suporte a padrões de layout horizontal e vertical, além de diferentes estilos de posicionamento (Padrão e Espelhado).
 *
 * @param modifier Modificador opcional para customizar layout e comportamento.
 * @param firstName Primeiro nome do player. Obrigatório.
 * @param lastName Sobrenome do player. Opcional (em layouts horizontais é concatenado ao primeiro nome).
 * @param rank Ranking do player. Opcional.
 * @param flagUrl URL da bandeira do país do player. Opcional.
 * @param enabled Controla a exibição do indicador de favorito. Default: true.
 * @param style Estilo de exibição configurado via [PlayerNameConfig.Style]:
 * - `layout`: Define se será horizontal ou vertical.
 * - `position`: Define se será padrão ou espelhado.
 * - `size`: Tamanho do componente.
 * @param favouriteImage Resource ID do ícone de favorito. Se null, não exibe indicador de favorito.
 * @param highlight Indica se deve usar destaque visual (ainda não implementado).
 */
@Composable
public fun PlayerName(
    modifier: Modifier = Modifier,
    firstName: String,
    lastName: String? = null,
    rank: String? = null,
    flagUrl: String? = null,
    enabled: Boolean = true,
    style: PlayerNameConfig.Style = PlayerNameConfig.Style(),
    @DrawableRes favouriteImage: Int?,
    highlight: Boolean = true,
    previewColor: PlayerNameColors? = null
) {
    val layoutStyle = style.layout
    val size = style.size

    // Keyed only on layout and size, since position and colours don't affect the styles; the
    // lookup and the TextStyle copies rerun only when either changes.
    val typographyAndSizes = remember(layoutStyle, size) {
        getTypographyAndSizes(layoutStyle, size)
    }

    /* -------------------- Strategy Pattern -------------------- */
    val localColors = if (previewColor == null) resolvePlayerNameColors() else previewColor

    // Horizontal shows one combined name line and ignores headingStyle. Vertical uses headingStyle
    // for lastName and secondaryTextStyle for the rank.
    when (layoutStyle) {
        PlayerNameConfig.Layout.Horizontal -> HorizontalLayout(
            modifier = modifier,
            enabled = enabled,
            position = style.position,
            firstName = buildString {
                // A null lastName leaves firstName unchanged. Any non-null lastName, even an empty
                // one, adds a single space first. Example: "Player" and "Name" give "Player Name".
                append(firstName)
                lastName?.let { append(" ").append(it) }
            },
            rank = rank,
            flagUrl = flagUrl,
            favouriteImage = favouriteImage,
            primaryStyle = typographyAndSizes.firstNameTextStyle,
            secondaryStyle = typographyAndSizes.rankingTypography,
            fontScale = typographyAndSizes.favIconSize,
            size = size,
            highlight = highlight,
            colors = localColors
        )

        PlayerNameConfig.Layout.Vertical -> VerticalLayout(
            modifier = modifier,
            enabled = enabled,
            position = style.position,
            firstName = firstName,
            lastName = lastName,
            rank = rank,
            flagUrl = flagUrl,
            favouriteImage = favouriteImage,
            primaryStyle = typographyAndSizes.firstNameTextStyle,
            secondaryStyle = typographyAndSizes.lastNameTextStyle,
            tertiaryStyle = typographyAndSizes.rankingTypography,
            fontScale = typographyAndSizes.favIconSize,
            size = size,
            highlight = highlight,
            colors = localColors
        )
    }
}

/* -------------------- Internal helpers -------------------- */

/**
 * Exibe o ícone de favorito com base em um `DrawableRes` opcional.
 *
 * Este componente encapsula o comportamento de mostrar o ícone apenas quando houver imagem disponível,
 * além de aplicar a configuração padrão de tamanho e acessibilidade.
 *
 * @param modifier Modificador opcional para customizar posicionamento, padding, etc.
 * @param imageRes Resource ID do drawable do ícone de favorito. Se null, não exibe nada.
 * @param iconSize Tamanho do ícone a ser exibido.
 *
 * @see PlayerName
 */
@Composable
private fun FavouriteImage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int?,
    iconSize: Dp,
    tint: Color
) {
    // A null resource composes nothing, so there is no size or semantics node. Horizontal callers
    // check for null themselves, so their spacers disappear along with the icon.
    imageRes?.let { res ->
        Icon(
            painter = painterResource(res),
            contentDescription = "Favourite player",
            modifier = modifier.size(iconSize),
            tint = tint
        )
    }
}

/**
 * Exibe a bandeira (flag) do país do player com base na URL fornecida e no layout/size configurados.
 *
 * Este componente encapsula o comportamento específico de renderização da bandeira,
 * ajustando dinamicamente o tamanho com base no [layout] e [size] definidos.
 *
 * @param modifier Modificador opcional para customizar posicionamento, padding, etc.
 * @param flagUrl URL da bandeira.
 * @param size Tamanho do componente, usado para definir o tamanho da bandeira.
 * @param layout Layout no qual o componente está sendo usado — usado para decidir entre tamanhos Small/Medium.
 *
 * @see FlagSize
 */
@Composable
private fun FlagImage(
    modifier: Modifier = Modifier,
    flagUrl: String,
    size: PlayerNameConfig.Size,
    layout: PlayerNameConfig.Layout,
    borderColor: Color,
) {
    // Horizontal: Medium, Large and XLarge get a Medium flag; Small and XSmall get Small.
    // Vertical: only Large gets Medium; every other size, XLarge included, gets Small.
    val flagSize = when (layout) {
        PlayerNameConfig.Layout.Horizontal -> when (size) {
            PlayerNameConfig.Size.Large,
            PlayerNameConfig.Size.XLarge,
            PlayerNameConfig.Size.Medium -> FlagSize.Medium

            PlayerNameConfig.Size.Small,
            PlayerNameConfig.Size.XSmall -> FlagSize.Small
        }

        PlayerNameConfig.Layout.Vertical -> when (size) {
            PlayerNameConfig.Size.Large -> FlagSize.Medium
            PlayerNameConfig.Size.Medium -> FlagSize.Small
            else -> FlagSize.Small
        }
    }

    Flag(
        modifier,
        flagUrl,
        flagSize,
        borderColor
    )
}

/* -------------------- Layout: Horizontal -------------------- */

/**
 * Renderiza o layout horizontal de um componente de player.
 * Delega a renderização para implementações específicas de acordo com a posição (Standard ou Mirror).
 *
 * Essa função seleciona a estratégia de renderização apropriada baseada na posição configurada e repassa
 * os dados necessários (nome, ranking, bandeira, favorito e estilos visuais).
 *
 * @param modifier Modificador de layout.
 * @param enabled Controla a exibição do ícone de favorito.
 * @param position Posição visual do layout (Standard ou Mirror).
 * @param firstName Primeiro nome do player, já processado com sobrenome se aplicável.
 * @param rank Ranking do player (pode ser nulo).
 * @param flagUrl URL da bandeira do país (pode ser nula).
 * @param favouriteImage ID do recurso drawable do ícone de favorito (pode ser nulo).
 * @param primaryStyle Estilo de texto principal (normalmente nome).
 * @param secondaryStyle Estilo de texto secundário (normalmente ranking).
 * @param fontScale Tamanho do ícone de favorito.
 * @param size Tamanho do player, usado para definir offsets e o tamanho da bandeira.
 * @param highlight Não utilizado neste layout.
 *
 * @see HorizontalMirrorLayout
 * @see HorizontalStandardLayout
 */
@Composable
private fun HorizontalLayout(
    modifier: Modifier,
    enabled: Boolean,
    position: PlayerNameConfig.Position,
    firstName: String,
    rank: String? = null,
    flagUrl: String? = null,
    @DrawableRes favouriteImage: Int?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
    fontScale: Dp,
    size: PlayerNameConfig.Size,
    highlight: Boolean,
    colors: PlayerNameColors
) {
    when (position) {
        PlayerNameConfig.Position.Mirror -> {
            HorizontalMirrorLayout(
                modifier,
                enabled,
                firstName,
                rank,
                flagUrl,
                favouriteImage,
                primaryStyle,
                secondaryStyle,
                fontScale,
                size,
                colors
            )
        }

        PlayerNameConfig.Position.Standard -> {
            HorizontalStandardLayout(
                modifier,
                enabled,
                firstName,
                rank,
                flagUrl,
                favouriteImage,
                primaryStyle,
                secondaryStyle,
                fontScale,
                size,
                colors
            )
        }
    }
}

@Composable
private fun HorizontalMirrorLayout(
    modifier: Modifier,
    enabled: Boolean,
    firstName: String,
    rank: String?,
    flagUrl: String?,
    @DrawableRes favouriteImage: Int?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
    fontScale: Dp,
    size: PlayerNameConfig.Size,
    colors: PlayerNameColors
) {
    // A single spacing token separates every pair of adjacent items.
    val spacing = SizeTokens.size4

    // Alignment.Top is only a fallback. Children with alignByBaseline or alignBy share one line:
    // each Text's first baseline and the bottom edge (measuredHeight) of the icon and flag. So
    // icons sit with their bottom on the name's baseline.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        if (enabled && (favouriteImage != null)) {
            // Offset is applied after alignBy and changes drawing only, not measured size, so
            // nudging the icon never moves the name, rank or flag. A positive y moves it below the
            // baseline.
            FavouriteImage(
                modifier = Modifier
                    .alignBy { it.measuredHeight }
                    .offset(
                        x = getFavoriteXOffsetMirror(size),
                        y = favBaselineNudge(size)
                    ),
                imageRes = favouriteImage,
                iconSize = fontScale,
                tint = colors.favouriteTint,
            )
            Spacer(Modifier.width(spacing))
        }

        if (rank != null) {
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .semantics(mergeDescendants = false) {
                        // mergeDescendants = false keeps the rank as its own accessibility node.
                        // The description replaces the raw text, so "#" is read as "Rank #".
                        contentDescription = "Rank $rank"
                    },
                text = rank,
                color = colors.rankingTextColor,
                maxLines = 1,
                style = secondaryStyle,
            )
            Spacer(Modifier.width(spacing))
        }

        // The weight with fill = false lets the name take only the width it needs but be squeezed
        // first when the row is narrow. Unweighted rank, flag and icon are measured first, so the
        // name ellipsizes instead of pushing them out.
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .alignByBaseline(),
            text = firstName,
            color = colors.playerTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = primaryStyle,
        )

        if (flagUrl != null) {
            Spacer(Modifier.width(spacing))
            FlagImage(
                modifier = Modifier.alignBy { it.measuredHeight },
                flagUrl = flagUrl,
                size = size,
                layout = PlayerNameConfig.Layout.Horizontal,
                borderColor = colors.flagBorderColor,
            )
        }
    }
}

@Composable
private fun HorizontalStandardLayout(
    modifier: Modifier,
    enabled: Boolean,
    firstName: String,
    rank: String?,
    flagUrl: String?,
    @DrawableRes favouriteImage: Int?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
    fontScale: Dp,
    size: PlayerNameConfig.Size,
    colors: PlayerNameColors
) {
    val spacing = SizeTokens.size4

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    )
    {
        // Standard order is flag → name → rank → favourite. The Mirror layout reverses it to
        // favourite → rank → name → flag.
        if (flagUrl != null) {
            FlagImage(
                modifier = Modifier.alignBy { it.measuredHeight },
                flagUrl = flagUrl,
                size = size,
                layout = PlayerNameConfig.Layout.Horizontal,
                borderColor = colors.flagBorderColor,
            )
            // Each spacer sits inside its neighbour's null check, so a missing flag, rank or
            // favourite leaves no stray gap.
            Spacer(Modifier.width(spacing))
        }

        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .alignByBaseline(),
            text = firstName,
            color = colors.playerTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = primaryStyle,
        )

        if (rank != null) {
            Spacer(Modifier.width(spacing))
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .semantics(mergeDescendants = false) {
                        contentDescription = "Rank $rank"
                    },
                text = rank,
                color = colors.rankingTextColor,
                maxLines = 1,
                style = secondaryStyle,
            )
        }

        // Shown only when enabled and a drawable is given. The same check guards its spacer.
        if (enabled && (favouriteImage != null)) {
            Spacer(Modifier.width(spacing))
            FavouriteImage(
                modifier = Modifier
                    .alignBy { it.measuredHeight }
                    .offset(
                        x = getFavoriteXOffset(size),
                        y = favBaselineNudge(size)
                    ),
                imageRes = favouriteImage,
                iconSize = fontScale,
                tint = colors.favouriteTint
            )
        }
    }
}

/* -------------------- Layout: Vertical -------------------- */

/**
 * Layout vertical do [PlayerName], com ordem **firstName → lastName → metadata**.
 * A seleção entre [VerticalStandardLayout] e [VerticalMirrorLayout] garante o alinhamento
 * correto do bloco `metadata` (flag/ranking/favourite) à esquerda ou à direita do nome.
 *
 * @param modifier Modificador de layout.
 * @param enabled Controla a exibição do favorito.
 * @param position Define alinhamento e ordem visual: `Standard` (esquerda) ou `Mirror` (direita).
 * @param firstName Primeiro nome (sempre usa `primaryStyle`).
 * @param lastName Sobrenome (usa `secondaryStyle`; [CapHeightPlayerName] nos tamanhos Large/XLarge).
 * @param rank Ranking opcional (usa `tertiaryStyle`).
 * @param flagUrl URL da bandeira opcional.
 * @param favouriteImage Recurso drawable do ícone de favorito para exibição.
 *   Defina `null` para ocultar marcador de favorito.
 * @param primaryStyle TextStyle principal (nome/seção primária).
 * @param secondaryStyle TextStyle secundário (sobrenome/headings).
 * @param tertiaryStyle TextStyle terciário (ranking/labels).
 * @param fontScale `Dp` utilizado como tamanho do ícone opcional.
 * @param size Tamanho temático do componente; impacta dimensões/offsets.
 * @param highlight Não utilizado neste layout.
 * @see VerticalMirrorLayout
 * @see VerticalStandardLayout
 */
@Composable
private fun VerticalLayout(
    modifier: Modifier,
    enabled: Boolean,
    position: PlayerNameConfig.Position,
    firstName: String,
    lastName: String? = null,
    rank: String? = null,
    flagUrl: String?,
    @DrawableRes favouriteImage: Int?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
    tertiaryStyle: TextStyle,
    fontScale: Dp,
    size: PlayerNameConfig.Size,
    highlight: Boolean,
    colors: PlayerNameColors
) {
    when (position) {
        PlayerNameConfig.Position.Mirror -> VerticalMirrorLayout(
            modifier,
            enabled,
            firstName,
            lastName,
            rank,
            flagUrl,
            favouriteImage,
            primaryStyle,
            secondaryStyle,
            tertiaryStyle,
            fontScale,
            size,
            colors
        )

        PlayerNameConfig.Position.Standard -> VerticalStandardLayout(
            modifier,
            enabled,
            firstName,
            lastName,
            rank,
            flagUrl,
            favouriteImage,
            primaryStyle,
            secondaryStyle,
            tertiaryStyle,
            fontScale,
            size,
            colors
        )
    }
}

/**
 * Linha de metadados verticais (flag → ranking → favourite) com **alinhamento por papel**.
 *
 * @param modifier Modificador de layout.
 * @param size Tamanho temático do componente.
 * @param isFavouriteVisible Controla a exibição do marcador de favorito.
 * @param rankingText Texto do ranking (opcional).
 * @param flagImageUrl URL da bandeira (opcional).
 * @param favouriteImage Recurso drawable do ícone de favorito (opcional).
 * @param rankingTypography TextStyle aplicado ao ranking.
 * @param favIconSize `Dp` do ícone de favorito.
 * @param colors Cores temáticas do componente.
 * @param isStandardPosition Indica a posição Standard; define o sentido das ligações e dos offsets.
 * @see VerticalStandardLayout
 * @see VerticalMirrorLayout
 */
@Composable
private fun VerticalMetadataRow(
    modifier: Modifier = Modifier,
    size: PlayerNameConfig.Size,
    isFavouriteVisible: Boolean,
    rankingText: String?,
    flagImageUrl: String?,
    @DrawableRes favouriteImage: Int?,
    rankingTypography: TextStyle,
    favIconSize: Dp,
    colors: PlayerNameColors,
    isStandardPosition: Boolean,
) {
    // XSmall, Small and Medium get size2 top padding; Large and XLarge get size3. Bottom padding
    // is always size2.
    val spacingTop =
        if (size in listOf(
                PlayerNameConfig.Size.XSmall,
                PlayerNameConfig.Size.Small,
                PlayerNameConfig.Size.Medium
            )
        ) SizeTokens.size2 else SizeTokens.size3
    val spacingBottom = SizeTokens.size2

    ConstraintLayout(
        modifier = modifier.padding(
            top = spacingTop,
            bottom = spacingBottom
        )
    )
    {
        // All three refs are created up front, whether or not the matching child is composed.
        val (rankRef, flagRef, favouriteRef) = createRefs()

        flagImageUrl?.let {
            FlagImage(
                modifier = Modifier
                    .constrainAs(flagRef) {
                        // Standard pins the start to the parent start and Mirror pins the end to
                        // the parent end. Linking both top and bottom centres each item vertically
                        // in the row. The flag is also offset by size1 outward, toward the pinned
                        // edge.
                        if (isStandardPosition) start.linkTo(parent.start) else end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .offset(x = if (isStandardPosition) -SizeTokens.size1 else SizeTokens.size1, y = 0.dp),
                flagUrl = it,
                size = size,
                layout = PlayerNameConfig.Layout.Vertical,
                borderColor = colors.flagBorderColor
            )
        }

        rankingText?.let {
            Text(
                modifier = Modifier
                    .constrainAs(rankRef) {
                        if (isStandardPosition) {
                            // The rank links to the flag only when a flag is composed; otherwise
                            // it links to the parent edge, so a missing flag never leaves it tied
                            // to an unplaced ref.
                            if (flagImageUrl != null) start.linkTo(flagRef.end) else start.linkTo(parent.start)
                        } else {
                            if (flagImageUrl != null) end.linkTo(flagRef.start) else end.linkTo(parent.end)
                        }
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .offset(
                        x = if (flagImageUrl != null) {
                            // With a flag, the rank is pulled toward it: -size2 in Standard,
                            // +size1 in Mirror. Without a flag it sits exactly on the parent edge.
                            if (isStandardPosition) -SizeTokens.size2 else SizeTokens.size1
                        } else {
                            SizeTokens.size0
                        }, y = 0.dp
                    )
                    .semantics(mergeDescendants = false) {
                        contentDescription = "Rank $it"
                    },
                text = it,
                color = colors.rankingTextColor,
                style = rankingTypography
            )
        }

        // Only enabled is checked here. A null favouriteImage still draws nothing, because
        // FavouriteImage composes no node for it.
        if (isFavouriteVisible) {
            FavouriteImage(
                modifier = Modifier
                    .constrainAs(favouriteRef) {
                        // Offsets only move where a child is drawn, not where ConstraintLayout
                        // anchors it, so the favourite is linked to the rank's unshifted edge. In
                        // Standard, rank and favourite both shift by -size2, so their gap is kept.
                        // In Mirror, rank shifts +size1 and favourite +size2, so the gap narrows
                        // by size1. Like the rank, it links only to a composed ref: an unranked
                        // player's favourite follows the flag, or the parent edge without one.
                        if (isStandardPosition) {
                            if (rankingText != null) start.linkTo(rankRef.end) else if (flagImageUrl != null) start.linkTo(flagRef.end) else start.linkTo(parent.start)
                        } else {
                            if (rankingText != null) end.linkTo(rankRef.start) else if (flagImageUrl != null) end.linkTo(flagRef.start) else end.linkTo(parent.end)
                        }
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .offset(
                        x = if (flagImageUrl != null) {
                            // Applies only when a flag exists, matching the rank's shift. Without
                            // a flag the favourite keeps its constrained position.
                            if (isStandardPosition) -SizeTokens.size2 else SizeTokens.size2
                        } else {
                            SizeTokens.size0
                        }, y = 0.dp
                    ),
                imageRes = favouriteImage,
                iconSize = favIconSize,
                tint = colors.favouriteTint
            )
        }
    }
}

@Composable
private fun VerticalMirrorLayout(
    modifier: Modifier,
    enabled: Boolean,
    firstName: String,
    lastName: String?,
    rank: String?,
    flagUrl: String?,
    @DrawableRes favouriteImage: Int?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
    tertiaryStyle: TextStyle,
    fontScale: Dp,
    size: PlayerNameConfig.Size,
    colors: PlayerNameColors
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column default is Start. Only children given align(End), here the first name and the
        // metadata row, move to the end edge.
        Text(
            modifier = Modifier.align(Alignment.End),
            text = firstName,
            color = colors.playerFirstNameColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = primaryStyle,
        )

        // For Large and XLarge a size3 gap goes above lastName. These spacers are emitted even
        // when lastName is null, so the two gaps then sit back to back (size3 + size3).
        if ((size == PlayerNameConfig.Size.Large) || (size == PlayerNameConfig.Size.XLarge)) {
            Spacer(Modifier.height(SizeTokens.size3))
        }

        lastName?.let {
            // Small sizes use a single-line Text that ellipsizes. Large and XLarge use
            // CapHeightPlayerName, and no maxLines or overflow is passed to it here.
            when (size) {
                PlayerNameConfig.Size.Medium,
                PlayerNameConfig.Size.Small,
                PlayerNameConfig.Size.XSmall -> {
                    Text(
                        text = it,
                        color = colors.playerTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = secondaryStyle,
                    )
                }

                PlayerNameConfig.Size.Large,
                PlayerNameConfig.Size.XLarge -> {
                    CapHeightPlayerName(
                        text = it,
                        modifier = Modifier,
                        textStyle = secondaryStyle,
                        textColor = colors.playerTextColor
                    )
                }
            }
        }

        // Mirror uses size3 below lastName; the Standard layout uses size4 at the same place.
        if ((size == PlayerNameConfig.Size.Large) || (size == PlayerNameConfig.Size.XLarge)) {
            Spacer(Modifier.height(SizeTokens.size3))
        }

        // isStandardPosition = false makes the row anchor items to its end edge and flips the
        // offset directions.
        VerticalMetadataRow(
            modifier = Modifier.align(Alignment.End),
            size = size,
            isFavouriteVisible = enabled,
            rankingText = rank,
            flagImageUrl = flagUrl,
            favouriteImage = favouriteImage,
            rankingTypography = tertiaryStyle,
            favIconSize = fontScale,
            colors = colors,
            isStandardPosition = false,
        )
    }
}

@Composable
private fun VerticalStandardLayout(
    modifier: Modifier,
    enabled: Boolean,
    firstName: String,
    lastName: String?,
    rank: String?,
    flagUrl: String?,
    @DrawableRes favouriteImage: Int?,
    primaryStyle: TextStyle,
    secondaryStyle: TextStyle,
    tertiaryStyle: TextStyle,
    fontScale: Dp,
    size: PlayerNameConfig.Size,
    colors: PlayerNameColors
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = firstName,
            color = colors.playerFirstNameColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = primaryStyle,
        )

        if ((size == PlayerNameConfig.Size.Large) || (size == PlayerNameConfig.Size.XLarge)) {
            Spacer(Modifier.height(SizeTokens.size3))
        }

        lastName?.let {
            when (size) {
                PlayerNameConfig.Size.Medium,
                PlayerNameConfig.Size.Small,
                PlayerNameConfig.Size.XSmall -> {
                    Text(
                        text = it,
                        color = colors.playerTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = secondaryStyle,
                    )
                }

                PlayerNameConfig.Size.Large,
                PlayerNameConfig.Size.XLarge -> {
                    CapHeightPlayerName(
                        text = it,
                        modifier = Modifier,
                        textStyle = secondaryStyle,
                        textColor = colors.playerTextColor,
                    )
                }
            }
        }

        if ((size == PlayerNameConfig.Size.Large) || (size == PlayerNameConfig.Size.XLarge)) {
            Spacer(Modifier.height(SizeTokens.size4))
        }

        // With no align modifier, the row follows the column's Start alignment.
        VerticalMetadataRow(
            modifier = Modifier,
            size = size,
            isFavouriteVisible = enabled,
            rankingText = rank,
            flagImageUrl = flagUrl,
            favouriteImage = favouriteImage,
            rankingTypography = tertiaryStyle,
            favIconSize = fontScale,
            colors = colors,
            isStandardPosition = true,
        )
    }
}

/**
 * Calcula o ajuste vertical (baseline nudge) do ícone de favorito com base no tamanho e layout do player.
 *
 * - **Horizontal**: `size1` para Large/XLarge, `size0_62` para os demais tamanhos.
 * - **Vertical**: `size0_62` para XSmall, `size0_75` para os demais tamanhos.
 *
 * @param size Tamanho do player ([PlayerNameConfig.Size]).
 * @param layoutStyle Layout aplicado (Horizontal ou Vertical).
 * @return O [Dp] a ser usado como `offset`.
 * @note Não altera a baseline real do texto — apenas desloca o ícone.
 */
private fun favBaselineNudge(
    size: PlayerNameConfig.Size,
    layoutStyle: PlayerNameConfig.Layout = PlayerNameConfig.Layout.Horizontal,
): Dp = when (layoutStyle) {
    // Every call in this file passes only size, so the Horizontal branch applies: size1 for Large
    // and XLarge, size0_62 otherwise. The Vertical branch runs only if Vertical is passed
    // explicitly.
    PlayerNameConfig.Layout.Horizontal -> when (size) {
        PlayerNameConfig.Size.XLarge,
        PlayerNameConfig.Size.Large -> SizeTokens.size1

        PlayerNameConfig.Size.Medium,
        PlayerNameConfig.Size.Small,
        PlayerNameConfig.Size.XSmall -> SizeTokens.size0_62
    }

    PlayerNameConfig.Layout.Vertical -> when (size) {
        PlayerNameConfig.Size.XSmall -> SizeTokens.size0_62
        else -> SizeTokens.size0_75
    }
}

/**
 * Used in Standard, where the favourite comes last in the row. XLarge and Medium move it -size1
 * toward the rank, Small and XSmall keep it in place, and Large moves it +size1. The values are
 * set per size, not by size order.
 */
private fun getFavoriteXOffset(size: PlayerNameConfig.Size): Dp = when (size) {
    PlayerNameConfig.Size.XLarge,
    PlayerNameConfig.Size.Medium -> (-SizeTokens.size1)

    PlayerNameConfig.Size.Small,
    PlayerNameConfig.Size.XSmall -> SizeTokens.size0

    PlayerNameConfig.Size.Large -> SizeTokens.size1
}

/**
 * Used in Mirror, where the favourite comes first. XLarge, Small and Medium stay at 0, XSmall
 * moves -size1 away from the rank, and Large moves +size1 toward it.
 */
private fun getFavoriteXOffsetMirror(size: PlayerNameConfig.Size): Dp = when (size) {
    PlayerNameConfig.Size.XLarge,
    PlayerNameConfig.Size.Small,
    PlayerNameConfig.Size.Medium -> SizeTokens.size0

    PlayerNameConfig.Size.XSmall -> (-SizeTokens.size1)

    PlayerNameConfig.Size.Large -> SizeTokens.size1
}

/**
 * Returns one TypographySizes per layout/size pair. Each when covers every size, so adding a Size
 * value breaks compilation until it is mapped here.
 */
private fun getTypographyAndSizes(
    layoutStyle: PlayerNameConfig.Layout,
    size: PlayerNameConfig.Size
) = when (layoutStyle) {
    PlayerNameConfig.Layout.Horizontal -> {
        val primaryTextStyle = when (size) {
            PlayerNameConfig.Size.Medium -> TypographyTokens.Heading.Medium.heading11SentenceCase

            // Small and XSmall copy their token with negative2PercentLetterSpacing; copy keeps
            // every other attribute of the token.
            PlayerNameConfig.Size.Small -> TypographyTokens.Heading.Medium.heading12
                .copy(letterSpacing = negative2PercentLetterSpacing())

            PlayerNameConfig.Size.XSmall -> TypographyTokens.Heading.Medium.heading13
                .copy(letterSpacing = negative2PercentLetterSpacing())

            PlayerNameConfig.Size.Large -> TypographyTokens.Heading.Medium.heading09
            PlayerNameConfig.Size.XLarge -> TypographyTokens.Heading.Medium.heading08SentenceCase
        }

        val secondaryTextStyle = when (size) {
            PlayerNameConfig.Size.Medium ->
                TypographyTokens.Label.Regular.label01

            PlayerNameConfig.Size.Small ->
                TypographyTokens.Label.Regular.label02
                    .copy(letterSpacing = negative2PercentLetterSpacing())

            PlayerNameConfig.Size.XSmall ->
                TypographyTokens.Label.Regular.label03
                    .copy(letterSpacing = negative2PercentLetterSpacing())

            PlayerNameConfig.Size.Large,
            PlayerNameConfig.Size.XLarge ->
                TypographyTokens.Label.Regular.label01
        }

        // This Dp is used as the favourite icon's size (iconSize), not as a font size. In the
        // horizontal layout XSmall gets size10 and every other size gets size12.
        val fontIcon = when (size) {
            PlayerNameConfig.Size.XSmall -> SizeTokens.size10
            else -> SizeTokens.size12
        }

        // headingStyle is fixed to heading13 here because the horizontal layouts never read it.
        TypographySizes(
            firstNameTextStyle = primaryTextStyle,
            rankingTypography = secondaryTextStyle,
            favIconSize = fontIcon,
            lastNameTextStyle = TypographyTokens.Heading.Medium.heading13,
        )
    }

    PlayerNameConfig.Layout.Vertical -> {
        val primaryTextStyle = when (size) {
            PlayerNameConfig.Size.XSmall,
            PlayerNameConfig.Size.Small,
            PlayerNameConfig.Size.Medium ->
                TypographyTokens.Heading.Medium.heading13

            PlayerNameConfig.Size.Large,
            PlayerNameConfig.Size.XLarge ->
                TypographyTokens.Heading.Medium.heading09
        }

        // In the vertical layout this style is used for lastName: heading06SentenceCase for Large
        // and XLarge, heading09 for the rest.
        val headingStyle = when (size) {
            PlayerNameConfig.Size.Large,
            PlayerNameConfig.Size.XLarge -> TypographyTokens.Heading.Medium.heading06SentenceCase
            else -> TypographyTokens.Heading.Medium.heading09
        }

        // In the vertical layout this style is used for the rank: label02 for small sizes, body02
        // for Large and XLarge.
        val secondaryTextStyle = when (size) {
            PlayerNameConfig.Size.XSmall,
            PlayerNameConfig.Size.Small,
            PlayerNameConfig.Size.Medium -> TypographyTokens.Label.Regular.label02
            PlayerNameConfig.Size.Large,
            PlayerNameConfig.Size.XLarge -> TypographyTokens.Body.Regular.body02
        }

        // In the vertical layout XSmall, Small and Medium get a size10 icon, and Large and XLarge
        // get size16.
        val fontIcon = when (size) {
            PlayerNameConfig.Size.XSmall,
            PlayerNameConfig.Size.Small,
            PlayerNameConfig.Size.Medium -> SizeTokens.size10

            else -> SizeTokens.size16
        }

        TypographySizes(
            firstNameTextStyle = primaryTextStyle,
            rankingTypography = secondaryTextStyle,
            favIconSize = fontIcon,
            lastNameTextStyle = headingStyle
        )
    }
}

/**
 * The first name (vertical) and the rank share the secondary text colour. The last name and the
 * combined horizontal name use primary.
 */
private fun resolvePlayerNameColors(): PlayerNameColors {
    val colors = AppColorTokens.TextColor

    return PlayerNameColors(
        playerTextColor = colors.primary,
        rankingTextColor = colors.secondary,
        playerFirstNameColor = colors.secondary,
        favouriteTint = AppColorTokens.Icon.primary,
        flagBorderColor = AppColorTokens.Border.strong
    )
}

/* -------------------- Preview -------------------- */

@StandardPreviews
@Composable
private fun PlayerNamePreview() {
    val posStd = PlayerNameConfig.Position.Standard
    val posMirror = PlayerNameConfig.Position.Mirror
    val layoutH = PlayerNameConfig.Layout.Horizontal
    val layoutV = PlayerNameConfig.Layout.Vertical

    Column(
        modifier = Modifier
            .padding(SpacingTokens.spacing05)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing05),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.XSmall,
                position = posStd,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )
        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.XSmall,
                position = posMirror,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Small,
                position = posStd,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Small,
                position = posMirror,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Medium,
                position = posStd,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Medium,
                position = posMirror,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Large,
                position = posStd,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Large,
                position = posMirror,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.XLarge,
                position = posStd,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Player",
            lastName = "Name",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.XLarge,
                position = posMirror,
                layout = layoutH
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        // The divider separates the horizontal previews, which cover every size in both positions,
        // from the vertical ones (Large and Medium).
        DividerIcon(true)

        PlayerName(
            firstName = "Name",
            lastName = "Surname",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Large,
                position = posStd,
                layout = layoutV
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Name",
            lastName = "Surname",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Large,
                position = posMirror,
                layout = layoutV
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Name",
            lastName = "Surname",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Medium,
                position = posStd,
                layout = layoutV
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )

        PlayerName(
            firstName = "Name",
            lastName = "Surname",
            rank = "#",
            flagUrl = "https://upload.wikimedia.org/wikipedia/en/b/b3/Wimbledon.svg",
            enabled = true,
            style = PlayerNameConfig.Style(
                size = PlayerNameConfig.Size.Medium,
                position = posMirror,
                layout = layoutV
            ),
            favouriteImage = IconsLibrary.favouriteFilled
        )
    }
}

/**
 * Helper de preview para centralizar composables de teste.
 */
@Composable
private fun PreviewCenter(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
