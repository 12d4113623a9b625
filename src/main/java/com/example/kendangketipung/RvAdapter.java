/*
 * Shows a list of file-name strings in a RecyclerView, one item_rv row each, with the last four
 * characters dropped from the shown title. A tap on a row passes the full, unshortened string to
 * the listener registered with setOnItemClickListener.
 */
package com.example.kendangketipung;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> stringList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The caller's list itself is stored, so any later change to it must be followed by a notify
     * call to show up.
     */
    public RvAdapter(List<String> stringList) {
        this.stringList = stringList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyHolder myHolder = (MyHolder) holder;
        final String item = stringList.get(position);

        // Every item must be at least four characters long, or substring throws; for example,
        // "song.mp3" is shown as "song".
        myHolder.title.setText(item.substring(0, item.length() - 4));

        myHolder.clicked.setOnClickListener(view -> {
            // The listener is read at click time, so one set after rows are bound still receives
            // clicks, and with no listener a tap does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        TextView title;

        LinearLayout clicked;

        MyHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);

            clicked = itemView.findViewById(R.id.clicked);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String value);
    }
}
