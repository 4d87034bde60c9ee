/*
 * Holds the full argument list for a text composable call so it can be replayed later with only a
 * Composer and a changed mask supplied. Two constructors fix kind: the AnnotatedString form (kind
 * 0) stores a Map and is replayed through BasicTextKt.o, while the String form (kind 1) stores a
 * TextAutoSize and goes through BasicTextKt.t. Both forms share the same fields, so text and
 * autoSizeOrMap hold different types depending on kind, and invoke casts them back according to
 * that kind.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
	public final CharSequence text;
	public final Modifier modifier;
	public final TextStyle style;
	public final Function1 onTextLayout;
	public final int maxLines;
	public final boolean softWrap;
	public final int overflow;
	public final int minLines;
	/**
	 * Holds the Map for kind 0 and the TextAutoSize for kind 1; nothing else records which, so
	 * only kind tells invoke how to cast it.
	 */
	public final Object autoSizeOrMap;
	public final ColorProducer colorProducer;
	/**
	 * Passed through unchanged as the two int arguments that follow the captured values in both o
	 * and t.
	 */
	public final int extra1, extra2;
	public final int kind;
	/**
	 * Sets kind 1; colorProducer comes before textAutoSize in this parameter list, the same order
	 * t receives them.
	 */
	public BasicTextLambda(String text, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, ColorProducer colorProducer, TextAutoSize textAutoSize, int extra1, int extra2) {
		this.kind = 1;
		this.text = text;
		this.modifier = modifier;
		this.style = textStyle;
		this.onTextLayout = onTextLayout;
		this.maxLines = maxLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.minLines = minLines;
		this.colorProducer = colorProducer;
		this.autoSizeOrMap = textAutoSize;
		this.extra1 = extra1;
		this.extra2 = extra2;
	}

	/**
	 * Sets kind 0; here the Map precedes colorProducer, matching the order o receives them.
	 */
	public BasicTextLambda(AnnotatedString annotatedString, Modifier modifier, TextStyle textStyle, Function1 onTextLayout, int maxLines, boolean softWrap, int overflow, int minLines, Map map, ColorProducer colorProducer, int extra1, int extra2) {
		this.kind = 0;
		this.text = annotatedString;
		this.modifier = modifier;
		this.style = textStyle;
		this.onTextLayout = onTextLayout;
		this.maxLines = maxLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.minLines = minLines;
		this.autoSizeOrMap = map;
		this.colorProducer = colorProducer;
		this.extra1 = extra1;
		this.extra2 = extra2;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Object result;
		switch (kind) {
			case 0:
				AnnotatedString annotatedString = (AnnotatedString)this.text;
				Modifier modifier = this.modifier;
				TextStyle textStyle = this.style;
				Function1 layoutCallback = this.onTextLayout;
				int maxLineCount = this.maxLines;
				boolean wrap = this.softWrap;
				int overflowValue = this.overflow;
				int minLineCount = this.minLines;
				Map map = (Map)this.autoSizeOrMap;
				ColorProducer colorProducer = this.colorProducer;
				int extraFirst = this.extra1;
				int extraSecond = this.extra2;
				Composer composer = (Composer)composerArg;
				int changed = (Integer)changedArg;
                result = BasicTextKt.o(annotatedString, modifier, textStyle, layoutCallback, maxLineCount, wrap, overflowValue, minLineCount, map, colorProducer, extraFirst, extraSecond, composer, changed);
                return result;
            // Any kind other than 0 lands here and casts text to String, so it works only with an
            // instance built by the String constructor.
            default:
				String stringText = (String)this.text;
				Modifier stringModifier = this.modifier;
				TextStyle stringStyle = this.style;
				Function1 stringLayoutCallback = this.onTextLayout;
				int stringMaxLines = this.maxLines;
				boolean stringSoftWrap = this.softWrap;
				int stringOverflow = this.overflow;
				int stringMinLines = this.minLines;
				ColorProducer stringColorProducer = this.colorProducer;
				TextAutoSize textAutoSize = (TextAutoSize)this.autoSizeOrMap;
				int stringExtraFirst = this.extra1;
				int stringExtraSecond = this.extra2;
				Composer stringComposer = (Composer)composerArg;
				int stringChanged = (Integer)changedArg;
                result = BasicTextKt.t(stringText, stringModifier, stringStyle, stringLayoutCallback, stringMaxLines, stringSoftWrap, stringOverflow, stringMinLines, stringColorProducer, textAutoSize, stringExtraFirst, stringExtraSecond, stringComposer, stringChanged);
                return result;
        }
    }
}
