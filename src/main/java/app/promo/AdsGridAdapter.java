/*
 * Fills a RecyclerView grid with promoted apps from an AdsResponse list. Each cell inflates
 * grid_ads, loads the item's image with Picasso, shows its name with a repeating animation and
 * wires four views to the same action. That action opens the item's appUrl with an ACTION_VIEW
 * intent. If no activity can handle that intent, it opens this app's own Play Store page instead.
 * The list is held by reference and read at both bind time and click time.
 */
package app.promo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.bramerel.appzone.collection.my_name_ringtone_maker.R;

import java.util.List;

public class AdsGridAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held as given; the item count and every click read this same list.
     */
    public List<AdsResponse.AdItem> items;

    public AdsGridAdapter(Context context, List<AdsResponse.AdItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_ads, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Only GridViewHolder is ever created in onCreateViewHolder, so this cast always matches.
        GridViewHolder holder = (GridViewHolder) viewHolder;

        // A new animation is loaded on every bind; the name animates without stopping.
        Animation startAnimation = AnimationUtils.loadAnimation(context, R.anim.shank);
        startAnimation.setRepeatCount(Animation.INFINITE);
        // Picasso loads the image asynchronously and is given no callback, so load errors are not
        // reported here.
        Picasso.get().load(items.get(position).image).into(holder.imageView, null);


        // The image, name, whole cell and button all run the same handler. It uses the position
        // captured when the cell was bound, so clicking the image of cell 2 opens
        // items.get(2).appUrl.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).appUrl)));
                } catch (ActivityNotFoundException anfe) {
                    // The fallback is this app's store listing, built from the package name, not
                    // the promoted item's.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });

        // The name is set before the animation starts, so it is visible throughout.
        holder.textView.setText(items.get(position).name);
        holder.textView.setAnimation(startAnimation);

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).appUrl)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });


        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).appUrl)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });


        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(items.get(position).appUrl)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The grid shows exactly one cell per list entry; an empty list shows none.
        return items.size();
    }

    /**
     * Caches the four child views once per inflated cell, so binding does not search the layout
     * again.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;
        public RelativeLayout layout;
        public Button button;

        public GridViewHolder(View itemView) {
            super(itemView);

            // The grid_ads layout must contain all four ids, since each view is used without a
            // null check.
            imageView = itemView.findViewById(R.id.IMAGE_VIEW);
            textView = itemView.findViewById(R.id.TEXT_VIEW);
            layout = itemView.findViewById(R.id.RELATIVE_LAYOUT);
            button = itemView.findViewById(R.id.button);
        }
    }
}
