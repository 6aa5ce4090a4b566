/*
 * Shows a video-conference chat as a RecyclerView list that has one row layout for the interviewer
 * and another for the user. Each message's author enum ordinal serves as the view type, which
 * picks the layout to inflate, and ViewHolder caches that row's child views. Binding fills the
 * text, date and time of every row, and loads the avatar image only into user rows.
 * onNewChatMessage redraws the whole list.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Image shown as the avatar on each user row; it is loaded again on every bind.
     */
    private final File avatarFile;

    /**
     * Held by reference, so changes made to this list elsewhere show up once notifyDataSetChanged
     * runs.
     */
    private List<VideoConferenceChatMessage> messages;

    public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
        this.messages = messages;
        this.avatarFile = avatarFile;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends on enum declaration order: ordinal 0 gets the interviewer layout
        // and ordinal 1 gets the user layout.
        return messages.get(position).author.ordinal();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
                break;
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.messageView.setText(messages.get(position).text);
        // Date and time come from the same timestamp and are formatted separately into two views.
        holder.dateView.setText(DateUtils.formatDate(messages.get(position).timestamp));
        holder.timeView.setText(DateUtils.formatTime(messages.get(position).timestamp));
        // Only messages of view type 1 (the user's own) show the avatar image
        if (1 == holder.getItemViewType()) {
            // Both memory and disk caching are skipped, so each bind reads avatarFile fresh. The
            // placeholder face shows until the image loads, and circleCrop makes the avatar round.
            Glide.with(holder.avatarView)
                    .load(avatarFile)
                    .skipMemoryCache(true)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.onboard_sdk_placeholder_face)
                    .into(holder.avatarView);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Rebinds every row rather than only the newest one.
     */
    public void onNewChatMessage() {
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView dateView;
        public TextView timeView;
        public TextView messageView;

        /**
         * Both layouts must contain tvMessage, tvDate and tvTime, because onBindViewHolder sets
         * text on them for every row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.ivAvatar);
            messageView = (TextView) itemView.findViewById(R.id.tvMessage);
            dateView = (TextView) itemView.findViewById(R.id.tvDate);
            timeView = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }
}
