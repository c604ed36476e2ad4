/*
 * Builds the Path of a single shape and keeps it cached until something it listens to calls
 * invalidate. The constructor takes the name and hidden flag from ShapeData, wraps the shape's
 * items in a ContentsHolder, registers that holder with the host and listens to it. setContents
 * then sorts sibling content: mode-1 trim content goes into pathCache, and ShapeItems go into the
 * holder's pendingShapes, with this object listening to both. invalidate clears the cached path
 * and asks the drawable to redraw, and the next getPath rebuilds the path.
 */
package app.launcher;

import android.graphics.ColorFilter;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements PathContent, RequestCallback, KeyPathElement {
    /**
     * Set by getPath after a build and cleared by invalidate.
     */
    public boolean pathValid;
    public final QueryParams drawable;
    public final String name;
    public final boolean isHidden;
    public final ContentsHolder contents;
    public final Path path = new Path();
    /**
     * Collects trim content in setContents; recycle applies it to every rebuilt path.
     */
    public final RingBuffer pathCache = new RingBuffer(11);

    public ShapeContent(QueryParams queryParams, ContentsHost contentsHost, ShapeData property) {
        this.name = property.name;
        this.isHidden = property.isHidden;
        this.drawable = queryParams;
        ContentsHolder contentsHolder = new ContentsHolder((List) property.shape.items);
        this.contents = contentsHolder;
        contentsHost.addContents(contentsHolder);
        contentsHolder.addListener(this);
    }

    @Override
    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueCallback valueCallback) {
        // Only the COLOR_FILTER property forwards the callback; other properties are ignored.
        if (colorFilter == ColorProperties.COLOR_FILTER) {
            this.contents.setValueCallback(valueCallback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        KeyPathHelper.addKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List newContents, List currentContents) {
        ArrayList arrayList = null;
        int i = 0;
        while (i < ((ArrayList) newContents).size()) {
            RequestResult requestResult = (RequestResult) ((ArrayList) newContents).get(i);
            TrimContent trimPathContent;
            // Trim content with a mode other than 1, and items that are neither trim content nor a
            // ShapeItem, are skipped.
            if (requestResult instanceof TrimContent
                    && (trimPathContent = (TrimContent) requestResult).mode == 1) {
                ((ArrayList) this.pathCache.result).add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (requestResult instanceof ShapeItem) {
                // The list is created on first use, so if no ShapeItem appears, pendingShapes
                // becomes null rather than an empty list.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                ShapeItem shapeItem = (ShapeItem) requestResult;
                shapeItem.shape.addListener(this);
                arrayList.add(shapeItem);
            }
            i++;
        }
        this.contents.pendingShapes = arrayList;
    }

    @Override
    public final Path getPath() {
        // The cached path is reused only when it is valid and the holder has no path of its own;
        // otherwise it is rebuilt.
        if (this.pathValid && this.contents.path == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that still counts as valid.
        if (this.isHidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.contents.createPath();
        // A null result returns the reset, empty path without marking it valid, so the next call
        // tries to build it again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // Even-odd filling makes overlapping subpaths cut holes in one another.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.pathCache.recycle(this.path);
        this.pathValid = true;
        return this.path;
    }
}
