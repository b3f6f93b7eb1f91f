package barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

/**
 * <p>This class attempts to find the corners of a square code.</p>
 */
public final class CornerFinder {
    public final BitMatrix image;
    public final int height;
    public final int width;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Constructor.
     *
     * @param image image to search
     * @param initSize the size of 2D code area in pixels
     * @param centerX the center x-coordinate of 2D code area in pixels
     * @param centerY the center y-coordinate of 2D code area in pixels
     * @throws NotFoundException if image area is not within image
     */
    public CornerFinder(BitMatrix image, int initSize, int centerX, int centerY) throws NotFoundException {
        this.image = image;
        height = image.getHeight();
        width = image.getWidth();
        int halfSide = initSize / 2;
        left = centerX - halfSide;
        right = centerX + halfSide;
        top = centerY - halfSide;
        bottom = centerY + halfSide;

        // Rejects a start square that goes past any image edge. With initSize 10 and center (4,
        // 20), left is -1 and this throws.
        if (top < 0 ||
            left < 0 ||
            bottom >= height ||
            right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Returns whether a black pixel lies on the given row (horizontal) or column segment.
     */
    public final boolean hasBlackInRange(int from, int to, int fixed, boolean horizontal) {
        if (horizontal) {
            for (int i = from; i <= to; i++) {
                if (image.get(i, fixed)) {
                    return true;
                }
            }
        } else {
            for (int i = from; i <= to; i++) {
                if (image.get(fixed, i)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Grows a box outward from the start square until no edge has a black pixel, then walks a
     * diagonal inward from each box corner to the first black pixel. Returns points in order
     * top-left, bottom-left, top-right, bottom-right, each nudged by one pixel.
     */
    public ResultPoint[] findCorners() throws NotFoundException {
        boolean upper_changed;
        int t = top;
        int b = bottom;
        int l = left;
        int r = right;
        boolean t_ok = false;
        boolean b_ok = false;
        boolean l_ok = false;
        boolean r_ok = false;
        boolean ng = true;
        boolean sizeExceeded = false;
        // grow the rectangle until none of its borders touches a black pixel
        while (ng) {
            ng = false;
            upper_changed = true;
            // An edge that has never touched black keeps moving outward even while its column is
            // white. So the box always reaches the code, even if the start square lies inside a
            // white area.
            while ((upper_changed || !r_ok) && r<width) {
                // The scan runs over the current top-to-bottom span, so growth on earlier passes
                // widens later checks.
                upper_changed = hasBlackInRange(t, b, r, false);
                if (upper_changed) {
                    r++;
                    r_ok = true;
                    ng = true;
                } else if (!r_ok) {
                    r++;
                }
            }
            // Each side is grown only if the one before it stayed inside the image. Reaching an
            // edge skips the rest and ends with sizeExceeded.
            if (r<width) {
                upper_changed = true;
                while ((upper_changed || !b_ok) && b<height) {
                    upper_changed = hasBlackInRange(l, r, b, true);
                    if (upper_changed) {
                        b++;
                        b_ok = true;
                        ng = true;
                    } else if (!b_ok) {
                        b++;
                    }
                }
                if (b<height) {
                    upper_changed = true;
                    while ((upper_changed || !l_ok)&& l>= 0) {
                        upper_changed = hasBlackInRange(t, b, l, false);
                        if (upper_changed) {
                            l--;
                            l_ok = true;
                            ng = true;
                        } else if (!l_ok) {
                            l--;
                        }
                    }
                    if (l>=0) {
                        upper_changed = true;
                        while ((upper_changed || !t_ok)&& t>=0) {
                            upper_changed = hasBlackInRange(l, r, t, true);
                            if (upper_changed) {
                                t--;
                                t_ok = true;
                                ng = true;
                            } else if (!t_ok) {
                                t--;
                            }
                        }                        
                        if (t>=0) {
                            // Another full pass is made only when at least one side moved (ng).
                            // One clean pass with no growth on any side ends the loop.
                            continue;
                        }
                    }
                }
            }
            sizeExceeded = true;
            break;
        }
        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }

        int tmpIndex;
        ResultPoint br = null;
        ResultPoint bl = null;
        ResultPoint tl = null;
        ResultPoint tr = null;

        // Width of the final box. The diagonal offsets below stop before it, so a box with r - l
        // of 1 or less finds no corner and throws.
        int cf_w = r - l;
        // bottom-left corner
        tmpIndex = 1;
        while (bl == null && tmpIndex < cf_w) {
            // Tries diagonals ever farther from the bottom-left corner, so the first hit is the
            // black pixel nearest that corner.
            bl = findBlackPointOnLine(l, b - tmpIndex, l + tmpIndex, b);
            tmpIndex++;
        }
        if (bl == null) {
            throw NotFoundException.getNotFoundInstance();        
        }

        // top-left corner
        tmpIndex = 1;
        while (tl == null && tmpIndex < cf_w) {
            tl = findBlackPointOnLine(l, t + tmpIndex, l + tmpIndex, t);
            tmpIndex++;
        }
        if (tl == null) {
            throw NotFoundException.getNotFoundInstance();        
        }

        // top-right corner
        tmpIndex = 1;
        while (tr == null && tmpIndex < cf_w) {
            tr = findBlackPointOnLine(r, t + tmpIndex, r - tmpIndex, t);
            tmpIndex++;
        }
        if (tr == null) {
            throw NotFoundException.getNotFoundInstance();        
        }

        // bottom-right corner
        tmpIndex = 1;
        while (br == null && tmpIndex < cf_w) {
            br = findBlackPointOnLine(r, b - tmpIndex, r - tmpIndex, b);
            tmpIndex++;
        }
        if (br == null) {
            throw NotFoundException.getNotFoundInstance();        
        }


        float _b1 = br.getX(), _b2 = br.getY();
        float _bl1 = bl.getX(), _bl2 = bl.getY();
        float _tr1 = tr.getX(), _tr2 = tr.getY();
        float _tl1 = tl.getX(), _tl2 = tl.getY();

        // The one-pixel nudge for each corner depends on whether the bottom-right hit lies left of
        // the image middle. The two branches move the points in different directions.
        if (_b1 < width / 2.0f) {
            return new ResultPoint[]{new ResultPoint(_tl1 - 1, _tl2 + 1),
                                      new ResultPoint(_bl1 + 1, _bl2 + 1),
                                      new ResultPoint(_tr1 - 1, _tr2 - 1),
                                      new ResultPoint(_b1 + 1, _b2 -1)};                            
        } else {
            return new ResultPoint[]{new ResultPoint(_tl1 + 1, _tl2 + 1),
                                      new ResultPoint(_bl1 + 1, _bl2 - 1),
                                      new ResultPoint(_tr1 - 1, _tr2 + 1),
                                      new ResultPoint(_b1 - 1, _b2 -1)};                      
        }    
    }

    /**
     * <p>Attempts to locate a black pixel on the line between two points.</p>
     *
     * @param x1 x-coordinate of first point
     * @param y1 y-coordinate of first point
     * @param x2 x-coordinate of second point
     * @param y2 y-coordinate of second point
     * @return {@link ResultPoint} representing a black pixel on
     *  the line between the first and second point, or null if none found
     */
    public final ResultPoint findBlackPointOnLine(float x1, float y1, float x2, float y2) {
        // Step count is the rounded length, so each sample is about one pixel apart. The end point
        // (x2, y2) itself is never sampled. Two points that are the same give 0 steps, divide by
        // zero, and skip the loop, returning null.
        int steps = MathUtils.round(MathUtils.distance(x1, y1, x2, y2));
        float dx = (x2 - x1) / steps;
        float dy = (y2 - y1) / steps;
        for (int i = 0; i < steps; i++) {
            final int px = MathUtils.round(x1 + i * dx) ,  py = MathUtils.round(y1 + i * dy);
            if (image.get(px, py)) {
                return new ResultPoint(px, py);
            }
        }
        return null;
    }
}
