/*
 * Backs an ExpandableListView with a list of questions. Group i shows question i's title, and its
 * single child shows that question's content. Both kinds of row use the item_text layout through
 * one helper, which inflates the layout only when no view is given for reuse and keeps a holder in
 * the view's tag.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.QuestionModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Common questions: each group is a question and its one child the answer, both one text row.
 */
public class QuestionAdapter extends BaseExpandableListAdapter {

    /**
     * Never null: the constructor and setQuestionModels both assign a list.
     */
    private List<QuestionModel> questionModels;
    private LayoutInflater mInflater;

    public QuestionAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        questionModels = new ArrayList<>();
    }

    /**
     * A null list shows no questions.
     */
    public void setQuestionModels(List<QuestionModel> questionModels) {
        // Kept by reference. An empty list is also swapped for a new one, with the same effect.
        this.questionModels = OtherUtil.isListNotEmpty(questionModels) ? questionModels : new ArrayList<QuestionModel>();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return questionModels.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every question has exactly one child, its answer, whatever groupPosition is.
        return 1;
    }

    @Override
    public QuestionModel getGroup(int groupPosition) {
        return questionModels.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return questionModels.get(groupPosition).getContent();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which change when the list is replaced; this is why
        // hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextViewHolder holder = textHolder(convertView, parent);
        holder.mText.setText(getGroup(groupPosition).getTitle());
        return holder.view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextViewHolder holder = textHolder(convertView, parent);
        holder.mText.setText(getChild(groupPosition, childPosition));
        return holder.view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers are not selectable, so tapping one fires no child click.
        return false;
    }

    /**
     * Inflates item_text and tags it with a holder only for a new view. A recycled view must
     * already carry a TextViewHolder from this method, or the cast fails.
     */
    private TextViewHolder textHolder(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_text, parent, false);
            convertView.setTag(new TextViewHolder(convertView));
        }
        return (TextViewHolder) convertView.getTag();
    }

    class TextViewHolder {
        private View view;
        private TextView mText;

        public TextViewHolder(View view) {
            this.view = view;
            this.mText = ViewUtil.find(view, R.id.reason_reason);
        }
    }
}
