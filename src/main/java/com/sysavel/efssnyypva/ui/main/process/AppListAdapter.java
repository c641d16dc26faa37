/*
 * Fills a RecyclerView with one row per PackageInfo in a list the caller supplies, showing each
 * app's label and icon. onCreateViewHolder inflates a row layout and wraps it in VH, which finds
 * the icon and label views once. onBindViewHolder then fills those views from the package at the
 * given position, using the shared PackageManager. The list and the PackageManager are fixed at
 * construction and read on every count and bind. Both classes carry the same byte-XOR helper, and
 * its output is passed as the message string to the null checks.
 */
package com.sysavel.efssnyypva.ui.main.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Preconditions;
import androidx.annotation.NonNull;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.VH> {
    @NonNull
    private final List<PackageInfo> packages;
    @NonNull
    private final PackageManager packageManager;
    @NonNull
    public static final Companion Companion;

    @NonNull
    private static final String EMPTY_STRING = decodeString(new byte[]{
    }, new byte[]{
    });

    /**
     * Holds one row's icon and label views, looked up once when the holder is created so that
     * binding does not repeat the view lookups.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        private final ImageView icon;
        @NonNull
        private final TextView label;

        public VH(@NonNull View v) {
            super(v);
            Preconditions.checkNotNullParameter(v, decodeString(new byte[]{
            }, new byte[]{
            }));
            View iconView = v.findViewById(R.id.i1iI1iiIiIiiiI1i);
            Preconditions.checkNotNullExpressionValue(iconView, decodeString(new byte[]{
            }, new byte[]{
            }));
            this.icon = (ImageView) iconView;
            View labelView = v.findViewById(R.id.l1lllllLlLl1lLll);
            Preconditions.checkNotNullExpressionValue(labelView, decodeString(new byte[]{
            }, new byte[]{
            }));
            this.label = (TextView) labelView;
        }

        // XORs the data in place with the repeating key
        private static byte[] xorBytes(byte[] data, byte[] key) {
            // The bound simplifies to data.length, so every byte of data is XORed. j wraps to 0 at
            // the end of the key; for example, a 3-byte key over 5 bytes uses key indices 0, 1, 2,
            // 0, 1. The input array is modified in place and then returned.
            for (int i = 0, j = 0; i < VH.class.getName().length() + data.length - VH.class.getName().length(); i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            return data;
        }

        /**
         * Decodes the XORed bytes as UTF-8. The encoded array passed in is overwritten in the
         * process.
         */
        public static String decodeString(byte[] encoded, byte[] key) {
            byte[] decoded = xorBytes(encoded, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NonNull
        public final TextView getLabel() {
            return this.label;
        }

        @NonNull
        public final ImageView getIcon() {
            return this.icon;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, @NonNull ScanResult result, @NonNull VH holder);
    }

    public AppListAdapter(@NonNull List<? extends PackageInfo> packages, @NonNull PackageManager packageManager) {
        super();
        Preconditions.checkNotNullParameter(packages, decodeString(new byte[]{
        }, new byte[]{
        }));
        Preconditions.checkNotNullParameter(packageManager, decodeString(new byte[]{
        }, new byte[]{
        }));
        // The unchecked cast keeps the caller's list reference, so later changes to that list are
        // seen by getItemCount and by later binds.
        this.packages = (List<PackageInfo>) packages;
        this.packageManager = packageManager;
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        // Works the same way as VH.xorBytes: one pass over all of data, with the key index
        // wrapping and data changed in place.
        for (int i = 0, j = 0; i < AppListAdapter.class.getName().length() + data.length - AppListAdapter.class.getName().length(); i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] decoded = xorBytes(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        int result = this.packages.size();
        decodeString(new byte[]{
        }, new byte[]{
        });
        new StringBuilder().append(decodeString(new byte[]{
        }, new byte[]{
        })).append(result);
        return result;
    }

    @NonNull
    public final PackageManager getPackageManager() {
        return this.packageManager;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Preconditions.checkNotNullParameter(holder, decodeString(new byte[]{
        }, new byte[]{
        }));
        // position comes from RecyclerView and must be below getItemCount. The label and icon are
        // loaded from the package's ApplicationInfo on every bind and are not cached.
        PackageInfo packageInfo = this.packages.get(position);
        TextView labelView = holder.getLabel();
        labelView.setText(packageInfo.applicationInfo.loadLabel(this.packageManager));
        ImageView iconView = holder.getIcon();
        iconView.setImageDrawable(packageInfo.applicationInfo.loadIcon(this.packageManager));
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Preconditions.checkNotNullParameter(parent, decodeString(new byte[]{
        }, new byte[]{
        }));
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed so the layout's params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nnNnmnnNnNnNnnnNn, parent, false);
        Preconditions.checkNotNullExpressionValue(itemView, decodeString(new byte[]{
        }, new byte[]{
        }));
        return new VH(itemView);
    }

    @NonNull
    public final List<PackageInfo> getPackages() {
        return this.packages;
    }

    static {
        Companion = new Companion(null);
    }
}
