/*
 * Static wrappers around platform calls for process info, job constraints, text classification,
 * link detection, typeface spans and precomputed-text parameters. The two no-op methods have empty
 * bodies, and asTextLink is only a cast. Every other method makes one platform call or constructor
 * call, directly or through newTypefaceSpan, and hands back its result unchanged.
 */
package app.launcher;

import android.app.Application;
import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.SpannedString;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class TextApiCompat {

    public static void noOp() {}

    public static boolean isIsolatedProcess() {
        return android.os.Process.isIsolated();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest req) {
        builder.setRequiredNetwork(req);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true, so the flag cannot be cleared through this wrapper.
        builder.setImportantWhileForeground(true);
    }

    public static void noOpHook() {}

    public static TextClassifier.EntityConfig createEntityConfig(Collection hints, Collection includedTypes, Collection excludedTypes) {
        // The three collections are forwarded in order: hints first, then the types to include,
        // then the types to exclude.
        return TextClassifier.EntityConfig.create(hints, includedTypes, excludedTypes);
    }

    public static TextClassifier.EntityConfig createEntityConfigFromList(ArrayList list) {
        // The list is used as the exact set of entity types, with no hints or defaults merged in.
        return TextClassifier.EntityConfig.createWithExplicitEntityList(list);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface tf) {
        // Delegates to newTypefaceSpan, so both names build the same kind of span from a typeface.
        return newTypefaceSpan(tf);
    }

    public static TypefaceSpan newTypefaceSpan(Typeface tf) {
        return new TypefaceSpan(tf);
    }

    public static TextClassification.Request buildClassificationRequest(TextClassification.Request.Builder b) {
        return b.build();
    }

    public static Collection getLinks(TextLinks tl) {
        return tl.getLinks();
    }

    public static TextClassification.Request.Builder newClassificationRequestBuilder(int end, CharSequence text) {
        // The request always starts at index 0 and runs up to end. The arguments arrive as end
        // then text and are reordered for the platform builder. For example, end 5 on the text
        // "hello world" classifies "hello".
        return new TextClassification.Request.Builder(text, 0, end);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static TextLinks.TextLink asTextLink(Object obj) {
        // This is only a cast: any other type throws ClassCastException, and null comes back as
        // null.
        return (TextLinks.TextLink) obj;
    }

    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder b, int strategy) {
        // Returns the builder it was given, so setters can be chained.
        return b.setBreakStrategy(strategy);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder b, int freq) {
        return b.setHyphenationFrequency(freq);
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static List getActions(TextClassification tc) {
        return tc.getActions();
    }

    public static String getId(TextClassification tc) {
        return tc.getId();
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder b, TextDirectionHeuristic h) {
        return b.setTextDirection(h);
    }

    public static TextClassification.Request.Builder setReferenceTime(TextClassification.Request.Builder b, ZonedDateTime dateTime) {
        return b.setReferenceTime(dateTime);
    }

    public static void buildParams(PrecomputedText.Params.Builder b) {
        b.build();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static int getStart(TextLinks.TextLink link) {
        return link.getStart();
    }

    public static int getEnd(TextLinks.TextLink link) {
        return link.getEnd();
    }

    public static TextLinks generateLinks(TextClassifier textClassifier, TextLinks.Request request) {
        return textClassifier.generateLinks(request);
    }

    public static TextLinks.Request.Builder newTextLinksRequestBuilder(SpannedString ss) {
        // The builder is seeded with the spanned text that links will be generated for.
        return new TextLinks.Request.Builder(ss);
    }

    public static TextClassification.Request.Builder clearDefaultLocales(TextClassification.Request.Builder b) {
        // Passes null to setDefaultLocales, which drops any locale list set earlier on this
        // builder.
        return b.setDefaultLocales(null);
    }
}
