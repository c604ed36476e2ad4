/*
 * Runs one of several actions on invoke, picked by caseId. These include a suspending page load,
 * building three kinds of dialog, and drawing into an image renderer. Each constructor only stores
 * two object arguments and an int. Their types and meaning depend on the case, and the casts in
 * invoke must match what was passed in.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import np.NPFog;

public final class StepAction implements ActionFunction {

    /**
     * intArg is the count in the pluralised title for case 2, the minutes for case 3, the bitmap
     * side length for case 4, and the tint colour for the default branch.
     */
    public final int caseId;
    public final int intArg;
    public final Object arg1;public final Object arg2;

    /**
     * Always sets case 1, the consent dialog, which reads the settings as arg1 and the handler as
     * arg2.
     */
    public StepAction(int i,SettingsHolder settingsHolder,ActionHandler3 actionHandler3){
        this.caseId=1;
        this.arg1=settingsHolder;
        this.arg2=actionHandler3;
        this.intArg=i;
    }

    /**
     * Case 14: the survey's questions, as the question source (a function of the context) makes
     * them.
     */
    public StepAction(int caseId, ActionFunction questionSource) {
        this.caseId = caseId;
        this.arg1 = questionSource;
        this.arg2 = null;
        this.intArg = 0;
    }

    /**
     * This constructor and the next store the same fields and differ only in argument order. Take
     * care which one a caller means.
     */
    public StepAction(Object object,int i,Object object2,int i2){
        this.caseId=i2;
        this.arg1=object;
        this.intArg=i;
        this.arg2=object2;
    }

    public StepAction(Object object,Object object2,int i,int i2){
        this.caseId=i2;
        this.arg1=object;
        this.arg2=object2;
        this.intArg=i;
    }

    /**
     * The object passed in is read as a continuation, a dialog builder, a dialog host or an image
     * renderer, depending on caseId. Any case number without a branch falls to the tint drawing in
     * default.
     */
    @Override
    public final Object invoke(Object object) {
        UnitResult unit=UnitResult.UNIT;
        Object obj=arg2;
        int i=intArg;
        Object obj2=arg1;
        switch(caseId){
            case 0:
                Continuation2 continuation2 = (Continuation2) object;
                ((CacheStore) obj2).getClass();
                TaskDispatcher dispatcher = Dispatchers.Default;
                // Runs the page load on the IO dispatcher. When the load suspends, the suspended
                // marker is returned so the coroutine resumes later; otherwise unit is returned.
                Object withContext = CoroutineBuilders.withContext(CoroutineLauncher.IO, new LoadPagesBlock((CacheStore) obj2, (Collection) obj, i, null), continuation2);
                return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
            case 1:
                DialogBuilder dialogBuilder=(DialogBuilder)object;
                Context context =dialogBuilder.context;
                String string = context.getString(NPFog.d(2143884932));
                Object[] objArr = {string};
                dialogBuilder.setTitle(context.getString(NPFog.d(2143884870), objArr));
                // The decremented type must be 0 or 1, or this throws. Both values go on to build
                // the same dialog.
                int type = FileNames.decrementChecked(i);
                if(type != 0){
                    if(type != 1){
                        throw new NoWhenBranchMatchedException();
                    }
                }
                Object obj3 = new Object();
                AnimationHelper.addStep(dialogBuilder, obj3, context.getText(R.string.app_categorization_feature_icon_suggestions_title), context.getText(R.string.app_categorization_feature_icon_suggestions_description_2), dialogBuilder.resolveIcon(R.drawable.ic_ip_act_suggestion), null, false,880);
                Object obj4 = new Object();
                AnimationHelper.addStep(dialogBuilder, obj4, context.getText(R.string.app_categorization_improving_suggestions), context.getText(R.string.app_categorization_improving_suggestions_description), dialogBuilder.resolveIcon(R.drawable.ic_ip_act_clean_up), null, false,880);
                Object obj5 = new Object();
                String string2 = context.getString(NPFog.d(2143884930));
                String string3 = context.getString(NPFog.d(2143884933));
                // Only this third step gets a click listener, and it passes a different final
                // argument from the two steps above.
                AnimationHelper.addStep(dialogBuilder, obj5, string2, string3, dialogBuilder.resolveIcon(R.drawable.ic_ip_act_shield), new NavigationIconListener(11), false,976);
                dialogBuilder.setButton(context.getText(R.string.button_learn_more), new LearnMoreListener(3, 1, null));
                dialogBuilder.addSpacer();
                AnimationHelper.addParagraph(dialogBuilder, context.getString(R.string.disable_at_any_time, ThemeTextFormatter.format(context, R.string.pref_title, R.string.pref_advanced, R.string.analytics, R.string.app_categorization_title)), 12);
                // The continue and cancel actions both take the stored settings holder. This is
                // why the case 1 constructor requires it.
                AnimationHelper.addPrimaryButton(dialogBuilder, context.getText(R.string.button_continue), new ActionContinuation((SettingsHolder) obj2, (ActionHandler3) obj, null, 2), 2);
                dialogBuilder.setButton(dialogBuilder.context.getText(R.string.button_cancel), new CancelClickListener((SettingsHolder) obj2, null, 2));
                return unit;
            // Shows how many icons were applied. The title plural is chosen by the count i, and i
            // also fills it.
            case 2: {
                DialogHost dialogHost=(DialogHost)object;
                IconApplyListener iconApplyListener = (IconApplyListener) obj2;
                dialogHost.setCloseCallback(true, true, new SheetCloseCallback(iconApplyListener, null));
                Context context2 = dialogHost.context;
                Resources resources = context2.getResources();
                Object[] objArr2 = {Integer.valueOf(i)};
                dialogHost.setTitle(resources.getQuantityString(R.plurals.icon_assistant_icons_applied_title, i, objArr2));
                DialogUtils.addMessage(dialogHost, context2.getText(R.string.icon_assistant_icons_applied_message), 6);
                // The tag and the completed flag are set after the buttons, on the host this
                // branch builds.
                dialogHost.tag = "ICON_PACK";
                DialogUtils.addPositiveButton(dialogHost,context2.getText(R.string.button_great),null,false,false,null,62);
                DialogUtils.addSecondaryButton(dialogHost,context2.getText(R.string.review_changes),new ReviewClickListener(iconApplyListener, (DetailsHost) obj, null, 3),  2);
                dialogHost.state.completed = true;
                return unit;
            }
            // Builds a morning mode prompt. arg2 is an app name placed in the title and positive
            // button, and i is minutes of phone use.
            case 3:
                DialogHost dialogHost=(DialogHost)object;
                IconLoader iconLoader = (IconLoader) obj;
                dialogHost.setCloseCallback(true, true, new MorningModeClickHandler(iconLoader, null));
                String str =(String) obj2;
                Object[] objArr3 = {str};
                Context context3 = dialogHost.context;
                dialogHost.setTitle(context3.getString(NPFog.d(2143884627), objArr3));
                StringBuilder sb = new StringBuilder();
                // The phone-use sentence is added only for a positive minute count. For i = 0 the
                // message starts with the space appended below.
                if (i > 0) {
                    sb.append(context3.getString(R.string.morning_mode_phone_use, context3.getResources().getQuantityString(R.plurals.duration_minutes_shortest, i, Integer.valueOf(i))));
                }

                DialogUtils.addMessage(dialogHost, sb.append(' ').append(context3.getString(NPFog.d(2143884624))), 6);
                String string4 = context3.getString(R.string.morning_mode_app_prompt_button_positive, str);
                DialogUtils.addPositiveButton(dialogHost,string4,null,false,false,null,62);

                DialogUtils.addSecondaryButton(dialogHost,context3.getText(R.string.morning_mode_app_prompt_button_negative),null,6);
                return unit;
            // Draws the stored drawable, faded, at size i by i. It then masks the result with the
            // holder's bitmap.
            case 4:
                ImageRenderer imageRenderer = (ImageRenderer) object;
                // 0.62 is the alpha factor the drawable is wrapped with before drawing.
                Drawable alphaDrawable = new AlphaDrawable((Drawable) obj2, 0.62f);
                alphaDrawable.setBounds(0, 0, i, i);
                imageRenderer.drawBitmap(BitmapUtils.toBitmap(alphaDrawable, i, 2), null, false);
                BitmapHolderHolder bitmapHolder = (BitmapHolderHolder) obj;
                Bitmap bitmap = (Bitmap) bitmapHolder.bitmap;
                // DST_IN keeps the pixels already drawn only where the mask bitmap is opaque, so
                // the faded image takes the mask's shape.
                ImageRenderer.drawWithMask(imageRenderer, bitmap, ImageRenderer.createMaskBounds(bitmap, 4, 2, 0, 0), PorterDuff.Mode.DST_IN, 8);
                return unit;
            case 14:
                // The usage breaker survey asks the one question its source makes.
                return java.util.Collections.singletonList(((ActionFunction) obj2).invoke(object));
            // Tints the bitmap in arg1 with colour i. SRC_IN replaces its colours with i while
            // keeping its alpha, and it is drawn into the rect in arg2.
            default:
                ImageRenderer imageRenderer2 = (ImageRenderer) object;
                Bitmap sourceBitmap = (Bitmap) obj2;
                ((Paint) imageRenderer2.paintHolder.paint).setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
                // The filter is cleared right after drawing, so later draws with the same shared
                // paint are not tinted.
                imageRenderer2.drawBitmap(sourceBitmap, (Rect) obj, true);
                ((Paint) imageRenderer2.paintHolder.paint).setColorFilter(null);
                return unit;
        }
    }


}
