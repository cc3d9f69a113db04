/*
 * Shows local File objects as rows of the shared USB file layout, one row per list entry, with the
 * position used as the item id. getView reuses recycled rows through a ViewHolder stored as the
 * row tag and fills in name, size and icon. A directory shows its entry count and a folder icon. A
 * file shows a shortened name, a size in B, kB or MB, and a Glide thumbnail with a video
 * placeholder. The list is kept by reference, so changes to it are read on the next getCount or
 * getView call.
 */
package calverel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldavan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class LocalFileAdapter extends BaseAdapter {

    public Context context;
    public List<File> files;

    public LocalFileAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed in; its three child views are
        // looked up once and cached in the tag, so later reuse skips findViewById.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.calverel_item_lv_usb_file, null);
            viewHolder = new ViewHolder();
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.calverel_iv_file_icon);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.calverel_tv_file_name);
            viewHolder.sizeView = (TextView) convertView.findViewById(R.id.calverel_tv_file_size);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        File file = files.get(position);
        String name = file.getName();
        if (file.isDirectory()) {
            viewHolder.nameView.setText(name);
            // File.listFiles() returns null when the directory cannot be read; it then counts as
            // empty.
            File[] subFiles = file.listFiles();
            int subFileCount = subFiles == null ? 0 : subFiles.length;
            // The count is followed by 项, so a folder with 3 entries shows "3项".
            viewHolder.sizeView.setText(subFileCount + "项");
            viewHolder.iconView.setImageResource(R.drawable.calverel_ic_dcm_dir_image);
        } else {
            // Shows the part before the character preceding "front" plus ".mp4"; a name with
            // "front" only at index 0 is shown as is.
            int length = name.lastIndexOf("front");
            if (length > 0) {
                name = name.substring(0, length - 1);
                viewHolder.nameView.setText(name + ".mp4");
            } else {
                viewHolder.nameView.setText(name);
            }

            long l = file.length();
            // Sizes use integer division in steps of 1024, so 500 bytes shows "500B（文件错误）", 5000
            // shows "4kB" and 3,500,000 shows "3MB". Files under 1024 bytes get the error suffix.
            if (l < 1024) {
                viewHolder.sizeView.setText(l + "B（文件错误）");
            } else if (l < 1024 * 1024) {
                viewHolder.sizeView.setText(l / 1024 + "kB");
            } else {
                viewHolder.sizeView.setText(l / 1024 / 1024 + "MB");
            }

            /* 加载图片 */
            RequestOptions options = new RequestOptions();
            options = options.placeholder(R.drawable.calverel_icon_dcm_mp4);
            // Glide loads into the possibly recycled ImageView and replaces whatever a reused row
            // showed before; the placeholder stays until the load completes.
            Glide.with(context).load(file).apply(options).into(viewHolder.iconView);
        }

        return convertView;
    }

    /**
     * Caches a row's child views, so each is found once per inflated row.
     */
    public static class ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;
    }
}
