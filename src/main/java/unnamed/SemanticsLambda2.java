/*
 * One-argument function that carries a single String and applies it to the call argument through
 * one of thirty helpers chosen by the selector. Most branches pass the text into a Compose
 * SemanticsPropertyReceiver for headings, descriptions and similar semantics. Others pass it to a
 * password or personal-details form state, a SQLite connection or support database, or an okio
 * BufferedSink. The text is always the first argument and the cast call argument the second.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.DependencyDao_Impl;

import com.apollographql.apollo.api.DefaultUpload;
import com.ibm.events.android.wimbledon.designsystem.components.DataTileKt;
import com.ibm.events.android.wimbledon.designsystem.components.dataTable.DataTableItemsKt;
import com.ibm.events.android.wimbledon.designsystem.components.inputfield.DropdownInputFieldKt;
import com.ibm.events.android.wimbledon.home.amex.AmexVerifyScreenKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentCarouselKt;
import com.ibm.events.android.wimbledon.pal.components.content.ContentHeroKt;
import com.ibm.events.android.wimbledon.pal.components.embeddedsocial.EmbeddedSocialKt;
import com.ibm.events.android.wimbledon.pal.components.image.EmbeddedImageKt;
import com.ibm.events.android.wimbledon.pal.components.topbar.AppTopBarKt;
import com.ibm.events.android.wimbledon.settings.diagnostics.DiagnosticsDialogKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.ChangePasswordViewModel;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsScreenKt;
import com.ibm.events.android.wimbledon.settings.ui.EditMyDetailsViewModel;

import kotlin.jvm.functions.Function1;

import okio.BufferedSink;

public final class SemanticsLambda2 implements Function1 {
    public final int selector;
    /**
     * The one captured value; it is copied into a local before branching and never changed, so the
     * same text reaches whichever helper runs.
     */
    public final String text;

    public SemanticsLambda2(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this.text;
        // Expected input types vary by case. Most take a SemanticsPropertyReceiver; 7 to 9 and 25
        // to 27 take a form state, 4 a SupportSQLiteDatabase, 18 a BufferedSink and 19 to 22 a
        // SQLiteConnection. Any mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                return AmexVerifyScreenKt.describeAmexVerifyButton(str, (SemanticsPropertyReceiver) obj);
            case 1:
                return AppTopBarKt.applyTopBarSemantics(str, (SemanticsPropertyReceiver) obj);
            case 2:
                return AppTopBarKt.applyTopBarTitleSemantics(str, (SemanticsPropertyReceiver) obj);
            case 3:
                return AppTopBarKt.applyTopBarActionSemantics(str, (SemanticsPropertyReceiver) obj);
            case 4:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(str, (SupportSQLiteDatabase) obj);
            case 5:
                return BasicTooltipKt.d(str, (SemanticsPropertyReceiver) obj);
            case 6:
                return CanvasKt.b(str, (SemanticsPropertyReceiver) obj);
            case 7:
                // Cases 7 to 9 pair the text with a ChangePasswordViewModel.FormState, and cases
                // 25 to 27 do the same with an EditMyDetailsViewModel.FormState, so one class
                // covers every field helper of both forms.
                return ChangePasswordScreenKt.withCurrentPassword(str, (ChangePasswordViewModel.FormState) obj);
            case 8:
                return ChangePasswordScreenKt.withConfirmPassword(str, (ChangePasswordViewModel.FormState) obj);
            case 9:
                return ChangePasswordScreenKt.withNewPassword(str, (ChangePasswordViewModel.FormState) obj);
            case 10:
                return ContentCarouselKt.applyCarouselHeadingSemantics(str, (SemanticsPropertyReceiver) obj);
            case 11:
                return ContentCarouselKt.applySubheadingSemantics(str, (SemanticsPropertyReceiver) obj);
            case 12:
                return ContentHeroKt.applyDefaultHeadingSemantics(str, (SemanticsPropertyReceiver) obj);
            case 13:
                return ContentHeroKt.applyContentDescription(str, (SemanticsPropertyReceiver) obj);
            case 14:
                return ContentHeroKt.applyMaxHeadingSemantics(str, (SemanticsPropertyReceiver) obj);
            case 15:
                return DataTableItemsKt.setCellContentDescription(str, (SemanticsPropertyReceiver) obj);
            case 16:
                return DataTileKt.setInformationCardDescription(str, (SemanticsPropertyReceiver) obj);
            case 17:
                return DataTileKt.setStatCardDescription(str, (SemanticsPropertyReceiver) obj);
            case 18:
                return DefaultUpload.Builder.c(str, (BufferedSink) obj);
            case 19:
                // Cases 19 to 22 share one shape, the text first and a SQLiteConnection second,
                // and only the selector tells the four DependencyDao_Impl helpers apart.
                return DependencyDao_Impl.c(str, (SQLiteConnection) obj);
            case 20:
                return DependencyDao_Impl.a(str, (SQLiteConnection) obj);
            case 21:
                return DependencyDao_Impl.d(str, (SQLiteConnection) obj);
            case 22:
                return DependencyDao_Impl.e(str, (SQLiteConnection) obj);
            case 23:
                return DiagnosticsDialogKt.applyHeadingSemantics(str, (SemanticsPropertyReceiver) obj);
            case 24:
                return DropdownInputFieldKt.applyDropdownSemantics(str, (SemanticsPropertyReceiver) obj);
            case 25:
                return EditMyDetailsScreenKt.withFirstName(str, (EditMyDetailsViewModel.FormState) obj);
            case 26:
                return EditMyDetailsScreenKt.withPostcode(str, (EditMyDetailsViewModel.FormState) obj);
            case 27:
                return EditMyDetailsScreenKt.withLastName(str, (EditMyDetailsViewModel.FormState) obj);
            case 28:
                return EmbeddedImageKt.applyImageDescription(str, (SemanticsPropertyReceiver) obj);
            // Reached by selector 29 and by any value outside 0 to 28, including negatives.
            default:
                return EmbeddedSocialKt.invokeEmbeddedSocialSemantics(str, (SemanticsPropertyReceiver) obj);
        }
    }
}
