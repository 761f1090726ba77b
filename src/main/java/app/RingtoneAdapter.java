/*
 * Shows each saved file path as one list row and, on a tap, opens the cutter share screen on that
 * file. RecyclerView asks getItemCount for the row count and binds rows by position into files.
 * The tapped path is handed over through the static JOS_BARLW_CutterShare.filePath, not through
 * the intent.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.appzone.collection.my_name_ringtone_maker.JOS_BARLW_CutterShare;

import java.io.File;
import java.util.List;

/**
 * Lists the saved files by name; a tap opens the cutter share screen on that file.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as is, so changes to it reach the rows only after a notify call.
     */
    public List<String> files;
    public Context context;
    public Activity activity;

    public RingtoneAdapter(List<String> files, Context context, Activity activity) {
        this.files = files;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of simple_list_item_1 is a TextView, which is why onBindViewHolder casts
        // itemView to TextView.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener can use it; a reused row gets a new listener on each bind.
        final String path = files.get(position);
        ((TextView) holder.itemView).setText(new File(path).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be set before startActivity, since the share screen reads the path
                // from this static field.
                JOS_BARLW_CutterShare.filePath = path;
                activity.startActivity(new Intent(activity, JOS_BARLW_CutterShare.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
