/*
 * Draws a list of map points as numbered circles and reports taps on them. setFeatures finds the
 * points' longitude and latitude extent, puts each point into a cell of a 4 by 4 grid over that
 * extent, and keeps each non-empty cell's points as one cluster. onDraw and onTouchEvent use the
 * same x and y methods, which place a cluster at the mean position of its points, scaled into the
 * padded view. A tap is therefore hit-tested against exactly where the circle was drawn. An empty
 * list leaves no clusters, and nothing is drawn.
 */
package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.talrinia.browselisting.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map of the map search: the listings' points, gathered into clusters of nearby points (a grid
 * of the points' extent), each drawn as a circle with its count where its points lie. A tap on a
 * cluster gives its points to the listener.
 */
public class MapPointsView extends View {

    /**
     * The grid has 4 columns of longitude by 4 rows of latitude, so there are at most 16 clusters.
     */
    private static final int GRID = 4;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<List<Feature>> clusters = new ArrayList<>();
    private double minLng;
    private double maxLng;
    private double minLat;
    private double maxLat;
    private OnClusterClickListener listener;

    public MapPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnClusterClickListener(OnClusterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows these points, in clusters.
     */
    public void setFeatures(List<Feature> features) {
        clusters.clear();
        // The extremes start at opposite ends so that the first point sets both bounds.
        // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive value.
        minLng = minLat = Double.MAX_VALUE;
        maxLng = maxLat = -Double.MAX_VALUE;
        for (Feature feature : features) {
            // Each feature's geometry is cast to Point, so a feature of any other geometry throws
            // a ClassCastException.
            Point point = (Point) feature.geometry();
            minLng = Math.min(minLng, point.longitude());
            maxLng = Math.max(maxLng, point.longitude());
            minLat = Math.min(minLat, point.latitude());
            maxLat = Math.max(maxLat, point.latitude());
        }
        // A LinkedHashMap keeps the cells in the order of their first point, which sets both the
        // drawing order and the tap-test order.
        Map<Integer, List<Feature>> cells = new LinkedHashMap<>();
        for (Feature feature : features) {
            Point point = (Point) feature.geometry();
            // The key is column * 4 + row. For example, longitude cell 2 and latitude cell 1 give
            // key 9, so each of the 16 cells has its own key.
            int cell = cell(point.longitude(), minLng, maxLng) * GRID + cell(point.latitude(), minLat, maxLat);
            if (!cells.containsKey(cell)) {
                cells.put(cell, new ArrayList<>());
            }
            cells.get(cell).add(feature);
        }
        clusters.addAll(cells.values());
        invalidate();
    }

    private static int cell(double value, double min, double max) {
        // The value at the maximum would give 4, so it is clamped to 3; the value at the minimum
        // gives 0. When all values are equal, every point falls in cell 0.
        return max > min ? Math.min(GRID - 1, (int) ((value - min) / (max - min) * GRID)) : 0;
    }

    private float x(List<Feature> cluster) {
        double lng = 0;
        for (Feature f : cluster) {
            lng += ((Point) f.geometry()).longitude();
        }
        lng /= cluster.size();
        // When all points share one longitude, the share is 0.5 and the cluster sits in the middle
        // of the width.
        double share = maxLng > minLng ? (lng - minLng) / (maxLng - minLng) : 0.5;
        // Insetting by one radius on each side keeps every circle inside the padded area.
        return (float) (getPaddingLeft() + radius() + share * (getWidth() - 2 * radius() - getPaddingLeft() - getPaddingRight()));
    }

    private float y(List<Feature> cluster) {
        double lat = 0;
        for (Feature f : cluster) {
            lat += ((Point) f.geometry()).latitude();
        }
        lat /= cluster.size();
        // The latitude share is measured from maxLat, because screen y grows downward and north
        // should be at the top.
        double share = maxLat > minLat ? (maxLat - lat) / (maxLat - minLat) : 0.5;
        return (float) (getPaddingTop() + radius() + share * (getHeight() - 2 * radius() - getPaddingTop() - getPaddingBottom()));
    }

    private float radius() {
        // The radius is 20 dp converted to pixels.
        return 20 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (List<Feature> cluster : clusters) {
            canvas.drawCircle(x(cluster), y(cluster), radius(), circlePaint);
            // Lowering the baseline by a third of the text size roughly centres the count in the
            // circle.
            canvas.drawText(String.valueOf(cluster.size()), x(cluster), y(cluster) + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed so that the gesture reaches ACTION_UP, and only that action is
        // hit-tested.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (List<Feature> cluster : clusters) {
            // The first cluster in list order whose circle holds the tap wins. With no listener
            // set, the tap is consumed and nothing else happens.
            if (Math.hypot(event.getX() - x(cluster), event.getY() - y(cluster)) <= radius() && listener != null) {
                listener.onClusterClick(cluster);
                return true;
            }
        }
        return true;
    }

    public interface OnClusterClickListener {
        void onClusterClick(List<Feature> cluster);
    }
}
