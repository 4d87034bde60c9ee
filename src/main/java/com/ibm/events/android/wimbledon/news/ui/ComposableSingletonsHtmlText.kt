/*
 * Supplies two fixed HTML documents to HtmlText so the renderer can be shown on long-form text and
 * on one of each supported element. Each document is a raw triple-quoted string whose continuation
 * lines start with indentation and a '|' margin. trimMargin() strips that indentation and the '|'
 * from every line, so the source layout does not reach the HTML. Neither function takes parameters
 * or holds state, and they share nothing, so they can be called in any order. Each is an
 * expression body that returns whatever HtmlText returns.
 */
package com.ibm.events.android.wimbledon.news.ui

import androidx.compose.runtime.Composable

/**
 * Tests paragraph flow rather than element variety: two <p> blocks, each split by a pair of <br>
 * tags, one <b> run, and a <ul> of seven long <li> items. After trimMargin each line starts
 * directly after its '|', so nothing is indented, but the newlines between lines stay. For
 * example, '<br>', newline, '<br>' reaches HtmlText with a newline on each side of the second tag.
 * The final '|' line is not blank before trimming, so it is kept as an empty line and the result
 * ends with a newline after </ul>. Apostrophes and the em dash are literal characters, not
 * entities.
 */
@Composable
internal fun renderParagraphSample() = HtmlText(
    htmlText = """<p>The Greenvale Public Ballot for The Championships 2026 is open. First held in 1924, the Ballot is intended to be the fairest means of obtaining tickets for The Championships.<br>
        |<br>
        |Applications for the Greenvale Public Ballot will be accepted until <b>23:59 BST on Sunday 21 September</b>. All prospective applicants must register for a free myGREENVALE account in order to be eligible to enter the Ballot.</p>
        |<p>This year's Championships saw more than half a million people welcomed to Greenvale, with 548,770 guests passing through the gates across the Fortnight, including new record attendances on Day 9, 11 and 12.<br>
        |<br>
        |Those wishing to enter the Greenvale Public Ballot are encouraged to take note of the below information:</p>
        |<ul>
        |<li>The Championships 2026 will be staged from Monday 29 June to Sunday 12 July.</li>
        |<li>Register for a free myGREENVALE account and ensure your 'Consents and Preferences' are set to hear from the Greenvale Racquet Society about tickets and ballots, and that you can be contacted by email.</li>
        |<li>Entries for the Greenvale Public Ballot will be open until 23:59 BST Sunday 21 September. Ballot applications will be accepted at any point during this timeframe; there is no advantage to applying earlier within the application period.</li>
        |<li>Entering the Greenvale Public Ballot doesn't automatically entitle you to tickets, but it will give you a place in the draw. Successful applicants will be contacted from October onwards via email.</li>
        |<li>We can only accept one application per myGREENVALE account, per email address and per household. Please note, your application will be invalidated if another member of your household applies from the same address.</li>
        |<li>Except for the one ticket that you can transfer to your guest, you must use the tickets yourself — please do not apply for tickets as a gift or to sell.</li>
        |<li>It is not possible to request tickets for specific days or courts, as these are randomly allocated to lucky applicants.</li>
        |</ul>
        |""".trimMargin(),
)

/**
 * Exercises one of each element HtmlText may meet: h2 to h5, nested strong/em, inline colour
 * styles, &nbsp; and &amp; entities, an absolute and a relative link, three-deep nested ul and ol
 * lists, and a table. Unlike the paragraph sample, text after each '|' keeps four leading spaces
 * and one newline falls inside a paragraph, so whitespace between and within tags is exercised
 * too.
 */
@Composable
internal fun renderElementsSample() = HtmlText(
    htmlText = """<h2>Header 2, main title</h2><h3>Header 3, sub header</h3><p>Common body element,
        |    which is a paragraph.</p><p>Body element with <strong style="color: #1E88E5">bold</strong></p>
        |    <p>Body element with <em>italics</em></p><p>Body element with <strong><em>bold italics</em></strong></p>
        |    <span style="color: darkred; background-color: #FFFF0099">CSS Colors only work on supported inline tags.</span>
        |    <p>Another paragraph, which contains an&nbsp;<a href="https://www.greenvale.example/">external link</a> inline in the paragraph.
        |    Here is also a <a href="/about">relative link</a>.</p><ul><li>A simple bullet list</li>
        |    <li>Another bullet list item<ul><li>An indented bullet item<ul><li>Further indented bullet item</li></ul>
        |    </li></ul></li></ul><ol><li>Numbered list</li><li>Another numbered list item<ol><li>An indented numbered list item
        |    <ol><li>Further indented numbered list item</li></ol></li></ol></li></ol>
        |    <p>These items have been entered based on the <a href="https://www.figma.com/design/FIGMA_FILE_KEY/
        |    Greenvale-Web-PAL?node-id=3154-76532&amp;p=f&amp;t=FIGMA_SHARE_TOKEN](https://www.figma.com/design/
        |    FIGMA_FILE_KEY/Greenvale-Web-PAL?node-id=3154-76532&amp;p=f&amp;t=FIGMA_SHARE_TOKEN)">
        |    component spec sheet in figma</a></p><table border=\"\\&quot;1\\&quot;\"><colgroup> <col /> <col />
        |    <col /> <col /> <col /> </colgroup><tbody><tr><td><h4>Column Header 1</h4><h5>Column sub-header 1</h5></td>
        |    <td><h4>Column Header 2</h4><h5>Column sub-header 2</h5></td><td><h4>Column Header 3</h4>
        |    <h5>Column sub-header 3</h5></td></tr><tr><td>Lorem ipsum dolor sit amet, consectetur adipiscing elit.</td>
        |    <td>Cell data</td><td>Cell data</td></tr><tr><td>Cell data</td><td>Cell data</td><td>Cell data</td></tr></tbody></table>""".trimMargin(),
)
