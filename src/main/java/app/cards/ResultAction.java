/*
 * A callback whose i(value) runs one of three actions, chosen by kind. Kind 0 saves or deletes the
 * memo for a card text and reloads the card image. Kind 1 renames a unit in memory and in
 * myLesson, then leaves drag mode. Any other kind records privacy consent, dismisses a sheet and
 * runs a prompt. target and extra hold the objects the chosen branch casts to, so they must match
 * kind; every branch returns k_2.a.
 */
package app.cards;

import U5.k_2;

import android.content.SharedPreferences;

import app.context.ContextProvider;
import app.common.util.Analytics;
import app.data.DataUtils;
import app.db.LocalDatabase;
import app.db.MyLesson;
import app.db.MyUnit;
import app.dialog.BottomSheet;
import app.legal.PrivacyAgreement;
import app.text.TextUtilsKt;
import app.ui.base.BaseFragment;
import util.AppUtils;

import com.android.billingclient.api.G_2;
import com.ou.android.network.AppHelper;
import com.ou.android.network.SqlHelper;
import com.ou.wc.root.card.cards.CardOneView;

import h6.l_2;

import i6.q_2;

import ratedialog.RatePromptRunnable;

import unitlist.UnitAdapter;
import unitlist.UnitListFragment;

import java.util.List;

public final class ResultAction implements l_2 {
    /**
     * Selects the branch in i; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Builds the consent action with kind 2; the agreement argument is not stored.
     */
    public ResultAction(PrivacyAgreement agreement, BottomSheet dialog, RatePromptRunnable promptRunnable) {
        kind = 2;
        target = dialog;
        extra = promptRunnable;
    }

    @Override
    public final Object i(Object value) {
        k_2 unit = k_2.a;
        switch (kind) {
            case 0: {
                String memo = (String) value;
                // An empty trimmed memo deletes the stored memo instead of saving one.
                int length = TextUtilsKt.trim(memo).length();
                // target is a q_2 whose b field is read as the card text.
                q_2 textRef = (q_2) target;
                if (length > 0) {
                    String text = (String) textRef.b;
                    String trimmedMemo = TextUtilsKt.trim(memo);
                    LocalDatabase database = AppUtils.getProvider();
                    if (text != null) {
                        String trimmedText = r6.g_2.N(text).toString();
                        if (trimmedText != null && trimmedText.length() != 0) {
                            String deleteKey = G_2.q(trimmedText);
                            if (deleteKey != null) {
                                String insertText = DataUtils.withRandomPrefix(trimmedText);
                                if (insertText != null) {
                                    // The argument arrays match the two statements by position:
                                    // the delete key for the DELETE, then the text, the prefixed
                                    // memo and a null image for the INSERT.
                                    Object[][] args = {{deleteKey}, {insertText, trimmedMemo != null ? DataUtils.withRandomPrefix(trimmedMemo) : null, null}};
                                    // Deleting before inserting keeps one memo row per text; the
                                    // WHERE drops the first two characters of the stored text
                                    // before comparing.
                                    SqlHelper.executeBatch(database,
                                            new String[]{"DELETE FROM myMemo\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?",
                                            "INSERT INTO myMemo (\n    text,\n    beizhu,\n    image\n) VALUES(?, ?, ?)"},
                                            args);
                                }
                            }
                        }
                    }
                } else {
                    String text = (String) textRef.b;
                    LocalDatabase database = AppUtils.getProvider();
                    // With a null text G_2.q is passed null, and nothing is deleted unless it
                    // returns a key.
                    String deleteKey = G_2.q(text != null ? r6.g_2.N(text).toString() : null);
                    if (deleteKey != null) {
                        AppHelper.Companion.executeUpdate(database,
                                "DELETE FROM myMemo\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?",
                                new Object[]{deleteKey});
                    }
                }

                // The event "android_CardOneSavedMemo" is logged and the card image reloaded from
                // its current URL after both saving and deleting.
                Analytics.logEvent("android_".concat("CardOneSavedMemo"));
                CardOneView currentCard = ((WordCardsFragment) extra).getCurrentCard();
                if (currentCard != null) {
                    String imageUrl = currentCard.currentImageUrl;
                    if (imageUrl != null) {
                        currentCard.loadImage(imageUrl);
                    }
                }

                return unit;
            }
            case 1: {
                String newName = (String) value;
                // An empty name leaves the unit, its lessons and the database unchanged.
                if (newName.length() > 0) {
                    MyUnit myUnit = (MyUnit) target;
                    myUnit.unitName = newName;
                    // Every non-null lesson gets the new name, so the in-memory list matches the
                    // database update below.
                    for (MyLesson myLesson : (List<MyLesson>) myUnit.lessons) {
                        if (myLesson != null) {
                            myLesson.unitName = newName;
                        }
                    }

                    Integer unitId = myUnit.unitId;
                    String unitName = myUnit.unitName;
                    // The update needs both unitId and the name, and it changes every myLesson row
                    // with that unitId.
                    if (unitId != null && unitName != null) {
                        LocalDatabase database = AppUtils.getProvider();
                        String storedName = DataUtils.withRandomPrefix(unitName);
                        if (storedName != null) {
                            AppHelper.Companion.executeUpdate(database, "UPDATE myLesson\nSET unitName = ?\nWHERE unitId = ?",
                                    new Object[]{storedName, unitId});
                        }
                    }

                    // For kind 1, extra must be the UnitListFragment. Its adapter leaves drag mode
                    // and then adapter.d() is called.
                    UnitAdapter adapter = ((UnitListFragment) extra).adapter;
                    if (adapter != null) {
                        adapter.dragMode = false;
                    }

                    if (adapter != null) {
                        adapter.d();
                    }
                }

                return unit;
            }
            default: {
                // commit writes the flag synchronously, before the sheet is dismissed and the
                // prompt runs. Without preferences the write is skipped, but dismiss and invoke
                // still happen.
                final SharedPreferences preferences = ContextProvider.getContext().getSharedPreferences("Privacy_Setting", 0);
                if (preferences != null) {
                    final SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("Agreed", true);
                    editor.commit();
                }

                ((BottomSheet) target).dismiss();
                ((RatePromptRunnable) extra).invoke();
                return unit;
            }
        }
    }

    /**
     * Constructor for kinds 0 and 1: target is the q_2 text holder or the MyUnit, and fragment is
     * the WordCardsFragment or UnitListFragment.
     */
    public ResultAction(Object target, BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = target;
        extra = fragment;
    }
}
