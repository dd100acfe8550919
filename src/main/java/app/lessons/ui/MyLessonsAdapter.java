/*
 * Binds a sectioned list whose mode, fixed at construction, selects one of four holder pairs and
 * binding branches. Mode 0, the one the activity constructor sets, shows MyLesson rows under
 * String headers; every other mode shows Lesson rows under IdentifiedEntry labels. The create and
 * bind methods switch on the same mode, so a bind branch receives the holder class its create
 * branch made. Each row gets a title, a count line and a wrapped line of tag views whose click
 * callback carries the row's section and in-section index.
 */
package app.lessons.ui;

import V5.r_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.billing2.BillingTaskHandler;
import app.callbacks.PayCodeRunnable;
import app.common.util.AppUtils;
import app.db.MyLesson;
import app.edgetoedge.EdgeTagCallback;
import app.model3.IdentifiedEntry;
import app.section.SectionedAdapter;
import app.tagholders.ItemWithTagsViewHolder;
import app.tagholders.SectionLabelViewHolder;
import tags.TagViewListener;
import app.text.TextUtilsKt;
import app.ui.holder.SimpleViewHolder;
import app.ui3.OnClickAction;
import app.viewholders.ExtraInfoViewHolder;
import app.viewholders.SingleTextViewHolder;

import com.android.billingclient.api.F_2;
import com.ou.android.customui.WrapLineView;
import com.ou.android.network.AppHelper;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;

import dictionary.Book;
import dictionary.Lesson;

import i6.i_2;

import java.util.Collection;
import java.util.List;

public final class MyLessonsAdapter extends SectionedAdapter {

    /**
     * 0 for the lesson list; 1 and 2 have their own branches, and any other value uses the default
     * branches.
     */
    public final int mode;
    /**
     * Read by LessonLongClickListener as a ConsumeCallback; while it is null, long presses show no
     * menu.
     */
    public Object host;
    /**
     * Read as a Book only in modes 1 and 2, where a null value passes a null book id to the
     * subtitle check.
     */
    public Object selectedFilter;

    /**
     * General form: the caller supplies the item and header layouts and the mode.
     */
    public MyLessonsAdapter(Context context, int itemLayout, int headerLayout, F_2 sections, int mode) {
        super(context, itemLayout, headerLayout, sections);
        this.mode = mode;
    }

    /**
     * position is the adapter-wide index; sectionOf and getPositionInSection turn it into the
     * section and the index within that section that the callbacks receive.
     */
    @Override
    public final void bindItem(app.section.ItemViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                ItemViewHolder itemViewHolder;
                // A holder of another class leaves the row unbound instead of throwing.
                if (holder instanceof ItemViewHolder) {
                    itemViewHolder = (ItemViewHolder) holder;
                } else {
                    itemViewHolder = null;
                }
                if (itemViewHolder != null) {
                    MyLesson data = (MyLesson) getItem(position);
                    // A null item leaves the row unbound.
                    if (data != null) {
                        Integer sectionOf = sectionOf(position);
                        // A position with no section falls back to section 0.
                        final int sectionIndex = sectionOf != null ? sectionOf.intValue() : 0;
                        final MyLesson myLesson = (MyLesson) getItem(position);
                        if (myLesson != null) {
                            Integer positionInSection = getPositionInSection(position);
                            // Unlike the other modes, mode 0 binds nothing when the in-section
                            // index is null.
                            if (positionInSection != null) {
                                final int itemIndex = positionInSection;
                                String title = myLesson.lessonName;
                                itemViewHolder.getTitleView().setText(title);
                                String texts = myLesson.texts;
                                int i = 0;
                                if (texts != null) {
                                    // The count is the length of the string removeWhitespace
                                    // returns, so it counts characters of that string, not words;
                                    // null texts give 0.
                                    i = TextUtilsKt.removeWhitespace(texts).length();
                                }
                                // Every mode formats this same string resource with one argument;
                                // here the argument is the count above.
                                String description = this.context.getString(2131886207, new Object[]{Integer.valueOf(i)});
                                itemViewHolder.getSubtitleView().setText(description);
                                // The click on the date view receives the section, the in-section
                                // index and the lesson.
                                OnClickAction listener = new OnClickAction(this, sectionIndex, itemIndex, data);
                                itemViewHolder.getDateView().setOnClickListener(listener);
                                // Tag clicks go to a BillingTaskHandler holding the lesson and its
                                // in-section index.
                                BillingTaskHandler callback = new BillingTaskHandler(this, myLesson, itemIndex);
                                // Mode 0 builds tags from the lesson's texts; the other modes
                                // build them from the Lesson's extra field.
                                List fetchItems = fetchItems(myLesson.texts, callback);
                                // setItemViews takes a View[], and toArray with a zero-length
                                // array lets the list size the result.
                                View[] views = (View[]) ((Collection) fetchItems).toArray(new View[0]);
                                WrapLineView tagsView = itemViewHolder.getTagsView();
                                tagsView.setItemViews(views);
                                // post defers the runnable to a later pass on the UI thread, after
                                // the tag views have been set; each mode passes its own kind
                                // number and holder.
                                tagsView.post(new PayCodeRunnable(5, itemViewHolder));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                ItemWithTagsViewHolder itemViewHolder;
                if (holder instanceof ItemWithTagsViewHolder) {
                    itemViewHolder = (ItemWithTagsViewHolder) holder;
                } else {
                    itemViewHolder = null;
                }
                if (itemViewHolder != null) {
                    Lesson data = (Lesson) getItem(position);
                    if (data != null) {
                        Integer sectionOf = sectionOf(position);
                        final int sectionIndex = sectionOf != null ? sectionOf.intValue() : 0;
                        Integer positionInSection = getPositionInSection(position);
                        // A missing in-section index falls back to 0 here.
                        int itemIndex = positionInSection != null ? positionInSection.intValue() : 0;
                        String content = data.content;
                        itemViewHolder.titleView.setText(content);
                        // The subtitle is VISIBLE (0) when isSameDimensions holds for the filter's
                        // book id and the lesson's sequence, and GONE (8) otherwise.
                        int b = AppUtils.isSameDimensions(((Book) selectedFilter) != null ? ((Book) selectedFilter).bookId : null, data.sequence) ? 0 : 8;
                        itemViewHolder.subtitleView.setVisibility(b);
                        String description = this.context.getString(2131886207, new Object[]{android.support.v4.media.session.a_2.R(data)});
                        itemViewHolder.detailView.setText(description);
                        BillingTaskHandler callback = new BillingTaskHandler(this, sectionIndex, itemIndex, data);
                        // Calls createTagViews directly; fetchItems would make the same call,
                        // since it does so in every mode.
                        List createTagValues = AppHelper.Companion.createTagViews(data.extra, callback);
                        View[] views = (View[]) ((Collection) createTagValues).toArray(new View[0]);
                        WrapLineView tagsView = itemViewHolder.tagsView;
                        tagsView.setItemViews(views);
                        tagsView.post(new PayCodeRunnable(8, itemViewHolder));
                    }
                }
                break;
            }
            case 2: {
                ExtraInfoViewHolder itemViewHolder;
                if (holder instanceof ExtraInfoViewHolder) {
                    itemViewHolder = (ExtraInfoViewHolder) holder;
                } else {
                    itemViewHolder = null;
                }
                if (itemViewHolder != null) {
                    Lesson data = (Lesson) getItem(position);
                    if (data != null) {
                        Integer sectionOf = sectionOf(position);
                        final int sectionIndex = sectionOf != null ? sectionOf.intValue() : 0;
                        Integer positionInSection = getPositionInSection(position);
                        int itemIndex = positionInSection != null ? positionInSection.intValue() : 0;
                        String content = data.content;
                        itemViewHolder.getTitleView().setText(content);
                        int b = AppUtils.isSameDimensions(((Book) selectedFilter) != null ? ((Book) selectedFilter).bookId : null, data.sequence) ? 0 : 8;
                        itemViewHolder.getSubtitleView().setVisibility(b);
                        String description = this.context.getString(2131886207, new Object[]{android.support.v4.media.session.a_2.R(data)});
                        itemViewHolder.getDetailView().setText(description);
                        // Mode 2 hands tag clicks to an EdgeTagCallback rather than the
                        // BillingTaskHandler used by modes 0 and 1.
                        EdgeTagCallback callback = new EdgeTagCallback(this, sectionIndex, itemIndex, data);
                        List fetchItems = fetchItems(data.extra, callback);
                        View[] views = (View[]) ((Collection) fetchItems).toArray(new View[0]);
                        WrapLineView tagsView = itemViewHolder.getTagLinesView();
                        tagsView.setItemViews(views);
                        tagsView.post(new PayCodeRunnable(12, itemViewHolder));
                    }
                }
                // return here acts like the break in the other cases, as nothing follows the
                // switch.
                return;
            }
            default: {
                app.ui.holder.ItemViewHolder itemViewHolder;
                if (holder instanceof app.ui.holder.ItemViewHolder) {
                    itemViewHolder = (app.ui.holder.ItemViewHolder) holder;
                } else {
                    itemViewHolder = null;
                }
                if (itemViewHolder != null) {
                    Lesson data = (Lesson) getItem(position);
                    if (data != null) {
                        Integer sectionOf = sectionOf(position);
                        final int sectionIndex = sectionOf != null ? sectionOf.intValue() : 0;
                        Integer positionInSection = getPositionInSection(position);
                        final int itemIndex = positionInSection != null ? positionInSection.intValue() : 0;
                        String content = data.content;
                        itemViewHolder.titleView.setText(content);
                        String description = this.context.getString(2131886207, new Object[]{android.support.v4.media.session.a_2.R(data)});
                        itemViewHolder.subtitleView.setText(description);
                        androidx.recyclerview.widget.c_2 callback = new androidx.recyclerview.widget.c_2(this, sectionIndex, itemIndex, data);
                        List fetchItems = fetchItems(data.extra, callback);
                        View[] views = (View[]) ((Collection) fetchItems).toArray(new View[0]);
                        WrapLineView tagsView = itemViewHolder.tagsView;
                        tagsView.setItemViews(views);
                        tagsView.post(new PayCodeRunnable(13, itemViewHolder));
                    }
                }
                break;
            }
        }
    }

    /**
     * A null section or a holder of another class leaves the header text unchanged.
     */
    @Override
    public final void bindHeader(app.section.ItemViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                HeaderViewHolder headerViewHolder;
                if (holder instanceof HeaderViewHolder) {
                    headerViewHolder = (HeaderViewHolder) holder;
                } else {
                    headerViewHolder = null;
                }
                if (headerViewHolder != null) {
                    // Mode 0 sections are plain Strings shown as they are; the other modes show an
                    // IdentifiedEntry's label.
                    String data = (String) this.getSection(position);
                    if (data != null) {
                        headerViewHolder.getTitleView().setText(data);
                    }
                }
                break;
            }
            case 1: {
                SectionLabelViewHolder headerViewHolder;
                if (holder instanceof SectionLabelViewHolder) {
                    headerViewHolder = (SectionLabelViewHolder) holder;
                } else {
                    headerViewHolder = null;
                }
                if (headerViewHolder != null) {
                    IdentifiedEntry data = (IdentifiedEntry) this.getSection(position);
                    if (data != null) {
                        headerViewHolder.label.setText(data.label);
                    }
                }
                break;
            }
            case 2: {
                SingleTextViewHolder headerViewHolder;
                if (holder instanceof SingleTextViewHolder) {
                    headerViewHolder = (SingleTextViewHolder) holder;
                } else {
                    headerViewHolder = null;
                }
                if (headerViewHolder != null) {
                    IdentifiedEntry data = (IdentifiedEntry) getSection(position);
                    if (data != null) {
                        headerViewHolder.getLabel().setText(data.label);
                    }
                }
                break;
            }
            default: {
                SimpleViewHolder headerViewHolder;
                if (holder instanceof SimpleViewHolder) {
                    headerViewHolder = (SimpleViewHolder) holder;
                } else {
                    headerViewHolder = null;
                }
                if (headerViewHolder != null) {
                    IdentifiedEntry data = (IdentifiedEntry) getSection(position);
                    if (data != null) {
                        headerViewHolder.label.setText(data.label);
                    }
                }
                break;
            }
        }
    }

    /**
     * Must stay in step with bindItem: each mode returns the class that bindItem's instanceof
     * check for that mode expects.
     */
    @Override
    public final app.section.ItemViewHolder createItemViewHolder(ViewGroup parent) {
        switch (mode) {
            case 0:
                return new ItemViewHolder(inflateItemView(parent));
            case 1:
                return new ItemWithTagsViewHolder(inflateItemView(parent));
            case 2:
                return new ExtraInfoViewHolder(inflateItemView(parent));
            default:
                return new app.ui.holder.ItemViewHolder(inflateItemView(parent));
        }
    }

    /**
     * Paired with bindHeader in the same way.
     */
    @Override
    public final app.section.ItemViewHolder createHeaderViewHolder(ViewGroup parent) {
        switch (mode) {
            case 0:
                return new HeaderViewHolder(inflateHeaderView(parent));
            case 1:
                return new SectionLabelViewHolder(inflateHeaderView(parent));
            case 2:
                return new SingleTextViewHolder(inflateHeaderView(parent));
            default:
                return new SimpleViewHolder(inflateHeaderView(parent));
        }
    }

    /**
     * Activity form: fixed item and header layouts, mode 0, and a selectedFilter that mode 0 never
     * reads.
     */
    public MyLessonsAdapter(MyLessonsActivity viewHost, F_2 sections) {
        super(viewHost, 2131493046, 2131493045, sections);
        this.mode = 0;
        i_2.g(sections, "datas");
        this.selectedFilter = V5.i_2.s1(r_2.a);
    }


    /**
     * All three branches make the same createTagViews call, so the result does not depend on mode;
     * the raw text and callback pass straight through.
     */
    public List fetchItems(String raw, TagViewListener callback)
    {
        switch (this.mode)
        {
            case 0:
                return AppHelper.Companion.createTagViews(raw, callback);
            case 2:
                return AppHelper.Companion.createTagViews(raw, callback);
            default:
            {
                return AppHelper.Companion.createTagViews(raw, callback);
            }
        }

    }

}
