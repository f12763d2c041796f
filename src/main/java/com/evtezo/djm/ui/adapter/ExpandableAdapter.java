/*
 * Base for a RecyclerView adapter that shows a list of sections, each as a header row that may be
 * followed by its value rows. A parallel list of flags records which sections are expanded.
 * getItemCount and getFlatPosition both walk the sections with those flags to turn an adapter
 * position into a header or a child of a given section. Subclasses supply holder creation and
 * binding, and each bound row gets a click listener built from its flat position.
 */
package com.evtezo.djm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<GVH, SVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible. Index i belongs to sections.get(i).
     */
    List<Boolean> expanded = new ArrayList<>();
    private List<Section> sections = new ArrayList<>();

    /**
     * Clears the flags already in the list, then appends a false flag for each section.
     */
    private void resetExpanded(List list) {
        list.clear();
        for (int i = 0; i < sections.size(); i++) {
            list.add(false);
        }
    }

    /**
     * Order matters: sections is replaced first because resetExpanded sizes the flag list from it,
     * so every section starts collapsed.
     */
    private final void replaceSections(List newSections) {
        sections = newSections;
        resetExpanded(expanded);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        // An empty flag list gives zero rows; this happens before any data is set or after an
        // empty section list is set.
        if (expanded.size() == 0)
            return 0;
        for (int i = 0; i < sections.size(); i++) {
            // Example: two sections with 2 and 3 values, only the first expanded, give (2 + 1) + 1
            // = 4 rows.
            if (expanded.get(i)) {
                count += sections.get(i).getValues().size() + 1;
            } else {
                count += 1;
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return getFlatPosition(position).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlatPosition fp = getFlatPosition(position);
        Section section = sections.get(fp.getSection());
        if (fp.getType() == FlatPosition.TYPE_HEADER) {
            bindHeaderHolder(holder, fp.getSection());
            holder.itemView.setOnClickListener(new ExpandToggleListener(this, fp, holder, section));
        } else if (fp.getType() == FlatPosition.TYPE_CHILD) {
            bindChildHolder(holder, fp.getSection(), fp.getChild());
            holder.itemView.setOnClickListener(new ItemClickListener2(this, holder, fp));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FlatPosition.TYPE_HEADER)
            return createHeaderHolder(parent);
        else if (viewType == FlatPosition.TYPE_CHILD)
            return createChildHolder(parent);
        else
            return null;
    }

    public void setData(List list) {
        replaceSections(list);
    }

    // Maps an adapter position to its section, child index and view type.
    private FlatPosition getFlatPosition(int position) {
        FlatPosition fp = new FlatPosition();
        int cursor = 0;
        int section = 0;
        // cursor holds the adapter position of the current section's header. Once cursor passes
        // position, the target is a child of the previous section, found by subtracting that
        // section's first child position. Example: section 0 is expanded with 2 values and section
        // 1 is collapsed. Position 2 moves cursor to 3 at section 1, so child = 2 - (3 - 2) = 1 of
        // section 0.
        while (section < expanded.size()) {
            if (cursor == position) {
                fp.setType(FlatPosition.TYPE_HEADER);
                fp.setSection(section);
                break;
            } else if (cursor <= position) {
                cursor += 1;
                if (expanded.get(section)) {
                    cursor += sections.get(section).getValues().size();
                }
            } else {
                fp.setType(FlatPosition.TYPE_CHILD);
                fp.setSection(section - 1);
                fp.setChild(position - (cursor - sections.get(fp.getSection()).getValues().size()));
                break;
            }
            section += 1;
        }

        // The loop ran past the last header without a match, so the position is a child of the
        // last section. The same child formula applies, with cursor at the end of the list.
        if (section >= expanded.size()) {
            fp.setSection(section - 1);
            fp.setType(FlatPosition.TYPE_CHILD);
            fp.setChild(position - (cursor - sections.get(fp.getSection()).getValues().size()));
        }
        return fp;
    }

    public static final class Section<K, V> {
        private K key;
        private List<V> values;

        public Section(K key, List<V> values) {
            this.key = key;
            this.values = values;
        }

        public K getKey() {
            return key;
        }

        public List<V> getValues() {
            return values;
        }
    }

    static class FlatPosition {
        public static final int TYPE_HEADER = 0, TYPE_CHILD = 1;
        private int section = 0;
        private int child = -1;
        private int type;

        public FlatPosition() {
        }

        public int getSection() {
            return section;
        }

        public int getChild() {
            return child;
        }

        public int getType() {
            return type;
        }

        public void setSection(int section) {
            this.section = section;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public abstract RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent);

    public abstract void bindHeaderHolder(RecyclerView.ViewHolder holder, int section);

    public abstract void bindChildHolder(RecyclerView.ViewHolder holder, int section, int child);

    public abstract void bindGroupHolder(Boolean isExpanded, GVH holder, int section);

    public abstract RecyclerView.ViewHolder createChildHolder(ViewGroup parent);

    public abstract void bindSubHolder(SVH holder, int section, int child);
}
