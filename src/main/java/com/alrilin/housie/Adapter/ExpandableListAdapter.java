/*
 * Feeds an ExpandableListView from two parallel string arrays. Group i shows groupHead[i] in a
 * homelist_layout row and has exactly one child, which shows childHead[i] in a simplelist row. The
 * group count comes from groupHead alone, so childHead must be at least as long, or expanding a
 * later group throws ArrayIndexOutOfBoundsException. Every row is inflated fresh and convertView
 * is never reused.
 */
package com.alrilin.housie.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alrilin.housie.R;

/**
 * Rules list: group i is groupHead[i], and its one child is childHead[i].
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Only used to get the inflater.
     */
    Context context;
    String[] groupHead, childHead;
    ExpandableListView expandableListView;
    LayoutInflater inflater;

    public ExpandableListAdapter(Context context, String[] groupHead, String[] childHead, ExpandableListView expandableListView) {
        this.context = context;
        this.groupHead = groupHead;
        this.childHead = childHead;
        this.expandableListView = expandableListView;
        // Fetched once here and shared by both view methods.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return groupHead.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, whatever its position.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupHead[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because the only child index is 0.
        return childHead[groupPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every group's single child gets id 0, which repeats across groups, and hasStableIds
        // returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflating with a null parent drops the layout root's params, and each call inflates a
        // new row instead of recycling convertView.
        View view = inflater.inflate(R.layout.homelist_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.txtListHome);
        tv.setText(groupHead[groupPosition]);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.simplelist, null);
        TextView tv = (TextView) view.findViewById(R.id.txtTitleList);
        tv.setText(childHead[groupPosition]);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means rule bodies are display-only and can't be selected.
        return false;
    }
}
