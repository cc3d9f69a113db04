/*
 * Lists UsbFile entries from the USB device in the shared file row layout, one row per list entry,
 * with the position as the item id. Rows are recycled through a ViewHolder kept in the view tag,
 * and each call fills in name, icon and size for the entry at that position. A directory shows a
 * folder icon and its entry count, or an empty size if listing fails. A file shows a shortened
 * name, a size in B, kB or MB, and a Glide-loaded image over a video placeholder. The adapter
 * reads the list it was given on each call, without copying it.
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
import com.github.mjdev.libaums.fs.UsbFile;

import java.io.IOException;
import java.util.List;

public class RemoteFileAdapter extends BaseAdapter {

    public Context context;
    public List<UsbFile> files;

    public RemoteFileAdapter(Context context, List<UsbFile> files) {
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
        // A fresh row is inflated only when no recycled view arrives, and its child views are
        // cached in the tag for later reuse.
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
        UsbFile mediaFile = files.get(position);

        String name = mediaFile.getName();
        if (mediaFile.isDirectory()) {
            viewHolder.nameView.setText(name);
            viewHolder.iconView.setImageResource(R.drawable.calverel_ic_dcm_dir_image);
            // Listing a USB directory can throw IOException. The size text is then set to empty,
            // so a recycled row does not keep an old count.
            try {
                int subFileCount = mediaFile.listFiles().length;
                viewHolder.sizeView.setText(subFileCount + "项");
            } catch (IOException e) {
                e.printStackTrace();
                viewHolder.sizeView.setText("");
            }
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

            // Integer steps of 1024: a length of 800 shows "800B（文件错误）", 204,800 shows "200kB" and
            // 10,485,760 shows "10MB".
            long l = mediaFile.getLength();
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
            // The request targets the row's ImageView, so a reused row gets its old image
            // replaced, with the placeholder shown until loading finishes.
            Glide.with(context).load(mediaFile).apply(options).into(viewHolder.iconView);
        }

        return convertView;
    }

    /**
     * Caches one row's three child views so getView finds them only once.
     */
    public static class ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;
    }
}
