/*
 * Binds an array of GuideItem entries to RecyclerView rows. onCreateViewHolder inflates
 * item_guide, and the ViewHolder finds its five views once. onBindViewHolder then copies the entry
 * at the row's position into those views.
 */
package app.guide.core.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.FenviTec.FreeTipsterforStreamerLifemobile.R;

/**
 * Shows each GuideItem as one row: name, image, first text, guide image and second text.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Kept as given, so its length fixes the row count and any later change to its slots shows on
     * the next bind.
     */
    private final GuideItem[] items;
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private final Context context;

    public ItemAdapter(GuideItem[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes the array directly. image and
        // guideImage are drawable resource ids.
        GuideItem item = items[position];
        holder.name.setText(item.name);
        holder.image.setImageResource(item.image);
        holder.text.setText(item.text);
        holder.guideImage.setImageResource(item.guideImage);
        holder.text2.setText(item.text2);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView image;
        public final TextView text;
        public final ImageView guideImage;
        public final TextView text2;

        public ViewHolder(View view) {
            super(view);
            // Lookups happen once per holder, so rebinding a recycled row only sets values.
            name = view.findViewById(R.id.name);
            image = view.findViewById(R.id.image);
            text = view.findViewById(R.id.text);
            guideImage = view.findViewById(R.id.guideImage);
            text2 = view.findViewById(R.id.text2);
        }
    }
}
