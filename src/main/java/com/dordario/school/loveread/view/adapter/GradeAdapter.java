/*
 * Feeds an expandable list with two levels. Each Grade is a group row showing getGname(), and each
 * entry of its getClasss() list is a child row showing getCname(). Counts and lookups read the
 * list given to the constructor directly, so a null list shows zero groups. Rows are inflated once
 * and then reused, with a holder kept in each view's tag.
 */
package com.dordario.school.loveread.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dordario.read.entites.ext.Grade;
import com.dordario.school.loveread.R;

import java.util.List;

public class GradeAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * This is the same list the caller passed in, so changes made to it by the caller show after
     * the list view refreshes.
     */
    private List<Grade> grades;

    public GradeAdapter(Context context, List<Grade> grades) {
        this.context = context;
        this.grades = grades;

    }

    //返回一级item的数目
    @Override
    public int getGroupCount() {
        if (grades == null)
            return 0;
        return grades.size();
    }

    //组index的孩子的数目
    @Override
    public int getChildrenCount(int groupPosition) {
        if (grades == null)
            return 0;
        // Only the outer list is checked for null, so every Grade must return a non-null class
        // list here.
        return grades.get(groupPosition).getClasss().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (grades == null)
            return null;
        //返回孩子中的指定数据
        return grades.get(groupPosition).getClasss().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and change whenever the list changes, which is why hasStableIds
        // returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
       GroupViewHolder holder;
       if(convertView==null){
           holder=new GroupViewHolder();
           // The row is inflated without a parent, so the layout params on the row layout's root
           // element are not applied.
           convertView=LayoutInflater.from(context).inflate(R.layout.item_exlistview_father,null);
           holder.text=(TextView)convertView.findViewById(R.id.father_text);
           // Keeping the holder in the tag lets a recycled convertView skip findViewById on the
           // next call.
           convertView.setTag(holder);
       }else{
           holder=(GroupViewHolder)convertView.getTag();
       }
         holder.text.setText(grades.get(groupPosition).getGname());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView==null){
            holder=new ChildViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_exlistview_son,null);
            holder.text=(TextView)convertView.findViewById(R.id.son_text);
            convertView.setTag(holder);
        }else{
            holder=(ChildViewHolder)convertView.getTag();
        }
        // The child row reads the same nested list as getChild, so group and child positions must
        // be in range for the current grades.
        holder.text.setText(grades.get(groupPosition).getClasss().get(childPosition).getCname());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (grades == null)
            return null;
        //返回父组对象本身
        return grades.get(groupPosition);
    }
    /**
     * Holds the group row's text view so a reused row does not look it up again.
     */
    public class GroupViewHolder {

        TextView text;
    }

    /**
     * Holds the child row's text view, filled from the class name.
     */
    public class ChildViewHolder {

        TextView text;
    }
}
