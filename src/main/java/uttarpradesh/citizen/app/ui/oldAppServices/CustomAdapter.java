/*
 * Binds a list of DataModel rows to a RecyclerView and turns a tap on a row into an intent chosen
 * by the row's adapter position. Each row shows a name, a version string and an icon. The caller
 * must fill the public items list and context before the adapter is attached. onCreateViewHolder
 * finds the three views once per holder, and onBindViewHolder fills them and sets the click
 * handler, which starts every activity through the stored context.
 */
package uttarpradesh.citizen.app.ui.oldAppServices;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uttarpradesh.citizen.app.R;
import uttarpradesh.citizen.app.ui.oldAppServices.callUs.ChatBot112Activity;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView,
                            subtitleView;
        public ImageView iconView;

        /**
         * The three view fields stay null here; onCreateViewHolder assigns them right after
         * construction.
         */
        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Must be set before the adapter is attached, since getItemCount and onBindViewHolder read it
     * directly; getItemCount returns its size as the row count.
     */
    public ArrayList<DataModel> items;

    /**
     * Every intent started from a tap goes through this context, so it must be set together with
     * items.
     */
    public Context context;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_service_row_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        vh.titleView = (TextView) v.findViewById(R.id.title_textView);
        vh.subtitleView = (TextView) v.findViewById(R.id.subtitle_textView);
        vh.iconView = (ImageView) v.findViewById(R.id.icon_imageView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getName());
        String githubStars = items.get(position).getVersion();
        holder.subtitleView.setText(githubStars);
        int drawableResourceId = items.get(position).getImage();
        holder.iconView.setImageResource(drawableResourceId);

        // A new listener is set on each bind and replaces the one left from the row's earlier use,
        // so a recycled row never keeps a stale action.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position picks the action. 5 to 8 open fixed web pages, 1 opens
                // the chat bot screen, and every other value dials the row's version string.
                if (holder.getAdapterPosition() == 5) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://citizen-portal.example/")));
                } else if (holder.getAdapterPosition() == 6) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://twitter.com/citizenportal")));
                } else if (holder.getAdapterPosition() == 7) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.facebook.com/citizenportal/")));
                } else if (holder.getAdapterPosition() == 8) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://t.me/citizenportal")));
                }else if (holder.getAdapterPosition() == 1) {
                    Intent intent2 = new Intent(context, ChatBot112Activity.class);
                    context.startActivity(intent2);
                }
                else {
                    // Uses the position captured when the row was bound, not the adapter
                    // position.
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:" + items.get(position).getVersion())));
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
