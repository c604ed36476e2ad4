/*
 * Static forwarders to Android and javax.net.ssl APIs. They cover TLS application-protocol
 * negotiation, the home-screen role, notification channel and ranking queries, codec capabilities
 * and performance points, offscreen RenderNode layers, view inflation and predefined vibrations.
 * The helpers make single platform calls or casts and add only fixed arguments. A render node is
 * used in order: create, setPosition, beginRecording, draw on the returned canvas, endRecording,
 * then drawRenderNode onto a target canvas.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class SystemApiHelper {

    /**
     * Empty body; calling it has no effect.
     */
    public static void doNothing() {
    }

    public static void setApplicationProtocols(SSLParameters sslParameters, String[] protocols) {
        sslParameters.setApplicationProtocols(protocols);
    }

    /**
     * Returns the protocol agreed during the handshake. It has meaning only after protocols were
     * offered through setApplicationProtocols and the handshake has run.
     */
    public static String getApplicationProtocol(SSLSocket sslSocket) {
        return sslSocket.getApplicationProtocol();
    }

    /**
     * Plain cast: any other type throws ClassCastException, and null passes through as null.
     */
    public static RoleManager asRoleManager(final Object object) {
        return (RoleManager) object;
    }

    /**
     * This helper and the next two are fixed to ROLE_HOME; no other role can be checked or
     * requested through them.
     */
    public static boolean isRoleHeld(final RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static boolean isRoleAvailable(final RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
    }

    public static Intent createHomeRoleIntent(final RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }

    public static Uri getDownloadsContentUri() {
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }

    public static boolean hasUserSetImportance(final NotificationChannel notificationChannel) {
        return notificationChannel.hasUserSetImportance();
    }

    public static List getSmartReplies(final NotificationListenerService.Ranking ranking) {
        return ranking.getSmartReplies();
    }

    public static List getSmartActions(final NotificationListenerService.Ranking ranking) {
        return ranking.getSmartActions();
    }

    /**
     * The name string only labels the node for debugging and does not affect drawing.
     */
    public static RenderNode createShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static RenderNode createMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static boolean isVendor(final MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static boolean isAlias(final MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isAlias();
    }

    public static boolean isSoftwareOnly(final MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isSoftwareOnly();
    }

    public static boolean isHardwareAccelerated(final MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isHardwareAccelerated();
    }

    public static List getSupportedPerformancePoints(
            final MediaCodecInfo.VideoCapabilities videoCapabilities) {
        return videoCapabilities.getSupportedPerformancePoints();
    }

    public static boolean performancePointCovers(
            final MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint,
            final MediaCodecInfo.VideoCapabilities.PerformancePoint other) {
        // Asks whether performancePoint covers other. The argument order matters, since covering
        // is not symmetric.
        return performancePoint.covers(other);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // Same as createPerformancePoint(1280, 720, 60): 1280 by 720 pixels at 60 frames per
        // second.
        return createPerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static RecordingCanvas beginRecording(final RenderNode renderNode, int width,
                                                 int height) {
        // Returns a canvas that records into renderNode until endRecording is called. Width and
        // height set the size of the recording.
        return renderNode.beginRecording(width, height);
    }

    public static void endRecording(final RenderNode renderNode) {
        renderNode.endRecording();
    }

    public static void setPosition(final RenderNode renderNode, int left, int top, int right,
                                   int bottom) {
        // The four values are edges, not a size: (0, 0, 200, 100) gives a node 200 wide and 100
        // tall.
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setAlpha(final RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setHasOverlappingRendering(final RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void drawRenderNode(final Canvas canvas, final RenderNode renderNode) {
        // The target canvas must support render nodes, as hardware-accelerated canvases do.
        canvas.drawRenderNode(renderNode);
    }

    public static View createViewFromInflater(final LayoutInflater inflater, final Context context,
                                              final String name, final AttributeSet attrs)
            throws ClassNotFoundException {
        // A null prefix means name must be the fully qualified class name. A name that cannot be
        // resolved throws ClassNotFoundException.
        return inflater.createView(context, name, null, attrs);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(final Object object) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) object;
    }

    public static VibrationEffect createPredefinedVibration(final int effectId) {
        // effectId is passed straight through and must be one of the platform's predefined effect
        // ids.
        return VibrationEffect.createPredefined(effectId);
    }
}
