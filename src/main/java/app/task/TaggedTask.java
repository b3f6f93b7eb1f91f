/*
 * Runs one of four deferred jobs picked by kind. Kind 0 passes an exception to T on the listener's
 * b object. Kind 1 is the body of a thread from PriorityThreadFactory: it sets the thread priority
 * and an optional StrictMode policy, then runs the wrapped Runnable. Kind 2 caches a showcase DTO
 * list from ProductService as JSON and converts every block, item and detail into Realm models. It
 * records discount codes and countdown timers on the application singleton and saves the blocks,
 * or saves an empty list when none arrived. Any other kind schedules a dialog dispatch 500 ms
 * later.
 */
package app.task;

import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belrito.BelritoApplication;
import com.belrito.base.model.ContentBlock2;
import com.belrito.base.model.SimpleValue;
import com.belrito.base.model.ShowcaseItem;
import com.belrito.base.model.ShowcaseItemDetail;
import com.belrito.base.model.CountDownTimerModel;
import com.belrito.base.service.ShowcaseSavedCallback;
import com.belrito.base.service.ProductService;
import com.belrito.base.service.ShowcaseClearedCallback;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.ModelMapper;
import com.belrito.base.util.ResultCallback;
import com.belrito.base.util.RealmQueries;
import com.belrito.theme8.activity.Theme8MainActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.swagger.client.model.Group;
import io.swagger.client.model.ShowcaseDTO;
import io.swagger.client.model.ShowcaseItemDetailDto;
import io.swagger.client.model.ShowcaseItemDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import playback.PlaybackUtil;

import app.fragment.callbacks.DispatchRunnable;

public final class TaggedTask implements Runnable {
    /**
     * Picks the branch in run; target and argument are cast according to it, so a mismatched pair
     * fails with ClassCastException only when run executes.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind comes last in the parameter list although it is the first field.
     */
    public TaggedTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // 0, 1 and 2 are matched explicitly; every other value goes to the dialog branch.
        switch (kind) {
            case 0: {
                com.google.android.exoplayer2.audio.a_2.a_3 rendererListener = (com.google.android.exoplayer2.audio.a_2.a_3) this.target;
                Exception exception = (Exception) this.argument;
                com.google.android.exoplayer2.audio.a_2 audioRenderer = rendererListener.b;
                int eventIndex = PlaybackUtil.SDK_INT;
                audioRenderer.T(exception);
                return;
            }
            case 1: {
                threading.PriorityThreadFactory outerClass = (threading.PriorityThreadFactory) this.target;
                Runnable delegateRunnable = (Runnable) this.argument;

                // setThreadPriority without a thread id changes the calling thread, so this must
                // run on the thread being started and before the delegate.
                android.os.Process.setThreadPriority(outerClass.priority);

                // With no policy configured, the thread's current StrictMode policy is left as it
                // is.
                android.os.StrictMode.ThreadPolicy policy = outerClass.threadPolicy;
                if (policy != null) {
                    android.os.StrictMode.setThreadPolicy(policy);
                }
                // The delegate runs on this same thread after both settings are applied, so its
                // work runs under them.
                delegateRunnable.run();
                return;
            }
            case 2: {
                ProductService.ShowcaseCallback callback = (ProductService.ShowcaseCallback) this.target;
                List<ShowcaseDTO> showcaseDTOList = (List<ShowcaseDTO>) this.argument;
                // owner is the service whose Gson, preferences and callbacks this branch uses.
                ProductService productService = callback.owner;
                Gson gson = productService.getGson();
                // The list is cached before any check, so a null list is written as the JSON text
                // null and an empty one as [].
                productService.preferences.edit().putString("multiShowcaseJson", gson.toJson(showcaseDTOList)).apply();
                // Null or empty input skips the conversion and saves an empty block list instead.
                if (showcaseDTOList != null && showcaseDTOList.size() > 0) {
                    RealmList<ContentBlock2> showcaseItems = new RealmList<>();
                    for (ShowcaseDTO showcaseDTO : showcaseDTOList) {
                        // One ContentBlock2 is built per DTO; its key from c() is copied into
                        // every item below as blockKey.
                        ContentBlock2 showcase = new ContentBlock2();
                        showcase.setKey(showcaseDTO.c());
                        // g() must be non-null, since toString is called on it without a check.
                        showcase.setName(showcaseDTO.g().toString());
                        // Nullable Boolean flags default to false, here and likewise for the
                        // block's selected flag and the item and detail flags below.
                        showcase.setPublished(showcaseDTO.a() != null ? showcaseDTO.a() : false);
                        if (showcaseDTO.f() != null) {
                            showcase.setSelected(showcaseDTO.f());
                        } else {
                            showcase.setSelected(false);
                        }
                        // Each Group's a() becomes one SimpleValue in list order; when b() is
                        // null, items is left unset.
                        if (showcaseDTO.b() != null) {
                            List<Group> groupList = showcaseDTO.b();
                            RealmList<SimpleValue> groups = null;
                            if (groupList != null) {
                                groups = new RealmList<>();
                                for (Group group : groupList) {
                                    SimpleValue simpleValue = new SimpleValue();
                                    simpleValue.setValue(group.a());
                                    groups.add(simpleValue);
                                }
                            }
                            showcase.setItems(groups);
                        }
                        // Without d() the block gets no entries list; otherwise each item DTO
                        // becomes one ShowcaseItem, in order.
                        if (showcaseDTO.d() != null) {
                            RealmList<ShowcaseItem> entries = new RealmList<>();
                            for (ShowcaseItemDto showcaseItemDto : showcaseDTO.d()) {
                                ShowcaseItem item = new ShowcaseItem();
                                item.setId(showcaseItemDto.m());
                                item.setBlockKey(showcase.getKey());
                                // Optional item fields are copied only when present, so absent
                                // ones keep the model's defaults; the g() and F() dates are
                                // converted with toDate.
                                if (showcaseItemDto.a() != null) {
                                    item.setData(showcaseItemDto.a());
                                }
                                if (showcaseItemDto.g() != null) {
                                    item.setDate(showcaseItemDto.g().toDate());
                                }
                                if (showcaseItemDto.o() != null) {
                                    item.setCaption(showcaseItemDto.o());
                                }
                                if (showcaseItemDto.u() != null) {
                                    item.setImage(showcaseItemDto.u());
                                }
                                if (showcaseItemDto.B() != null) {
                                    // The sequence is stored as text, so a B() of 3 becomes "3".
                                    item.setSequence("" + showcaseItemDto.B());
                                }
                                if (showcaseItemDto.E() != null) {
                                    // The type is stored as its enum text; an absent E() leaves it
                                    // unset rather than empty.
                                    ShowcaseItemDto.TypeEnum type = showcaseItemDto.E();
                                    if (type != null) {
                                        item.setType(type.toString());
                                    } else {
                                        item.setType("");
                                    }
                                }
                                if (showcaseItemDto.F() != null) {
                                    item.setExpireDate(showcaseItemDto.F().toDate());
                                }

                                // Detail DTOs map one to one onto ShowcaseItemDetail rows in list
                                // order, and the list is set only when n() is non-null.
                                if (showcaseItemDto.n() != null) {
                                    List<ShowcaseItemDetailDto> detailDTOs = showcaseItemDto.n();
                                    RealmList<ShowcaseItemDetail> datas = new RealmList<>();
                                    for (ShowcaseItemDetailDto showcaseItemDetailDto : detailDTOs) {
                                        ShowcaseItemDetail data = new ShowcaseItemDetail();
                                        data.setId(showcaseItemDetailDto.c());

                                        if (showcaseItemDetailDto.d() != null) {
                                            data.setImageData(ModelMapper.toImage(showcaseItemDetailDto.d()));
                                        }

                                        if (showcaseItemDetailDto.f() != null) {
                                            data.setTitle(showcaseItemDetailDto.f());
                                        }

                                        if (showcaseItemDetailDto.g() != null) {
                                            data.setDate(showcaseItemDetailDto.g());
                                        }

                                        if (showcaseItemDetailDto.h() != null) {
                                            // Descriptions pass through formatDescription before
                                            // storage, as do item descriptions and timer texts
                                            // below.
                                            data.setDescription(CommonFunctions.formatDescription(showcaseItemDetailDto.h()));
                                        }

                                        if (showcaseItemDetailDto.m() != null) {
                                            ShowcaseItemDetailDto.TypeEnum type = showcaseItemDetailDto.m();
                                            if (type != null) {
                                                data.setType(type.toString());
                                            } else {
                                                data.setType("");
                                            }
                                        }

                                        if (showcaseItemDetailDto.n() != null) {
                                            data.setValue(showcaseItemDetailDto.n());
                                        }
                                        data.setEnabled(showcaseItemDetailDto.e() != null ? showcaseItemDetailDto.e() : false);

                                        // The label is set only when l() has non-empty text.
                                        if (showcaseItemDetailDto.l() != null && !TextUtils.isEmpty(showcaseItemDetailDto.l().toString())) {
                                            data.setLabel(showcaseItemDetailDto.l().toString());
                                        }

                                        // Discount value and code are copied even when null,
                                        // because the DISCOUNT check below reads them back from
                                        // the model. Example: two DISCOUNT details with code X and
                                        // values 10 then 20 leave X mapped to 10.
                                        data.setDiscountValue(showcaseItemDetailDto.a());
                                        data.setDiscountCode(showcaseItemDetailDto.b());
                                        if (!TextUtils.isEmpty(data.getType()) && data.getType().equals("DISCOUNT")) {
                                            BelritoApplication application = BelritoApplication.instance;
                                            String discountValue = data.getDiscountValue();
                                            String discountCode = data.getDiscountCode();
                                            Objects.requireNonNull(application);
                                            // Remember the first value seen for each discount code
                                            if (!TextUtils.isEmpty(discountValue) && !TextUtils.isEmpty(discountCode)) {
                                                // The discount map on the application is created on
                                                // first use and is not replaced here.
                                                if (application.discountCodes == null) {
                                                    application.discountCodes = new HashMap<>();
                                                }
                                                if (!application.discountCodes.containsKey(discountCode)) {
                                                    application.discountCodes.put(discountCode, discountValue);
                                                }
                                            }
                                        }

                                        data.setSelected(showcaseItemDetailDto.i() != null ? showcaseItemDetailDto.i() : false);
                                        // A null or empty quantity from t() becomes "1".
                                        data.setQuantity(!TextUtils.isEmpty(showcaseItemDetailDto.t()) ? showcaseItemDetailDto.t() : "1");

                                        // Prices, currency, product id and variant id are copied
                                        // only when present.
                                        if (showcaseItemDetailDto.o() != null) {
                                            data.setPrice(showcaseItemDetailDto.o());
                                        }
                                        if (showcaseItemDetailDto.r() != null) {
                                            data.setOriginalPrice(showcaseItemDetailDto.r());
                                        }

                                        if (showcaseItemDetailDto.s() != null) {
                                            data.setSalePrice(showcaseItemDetailDto.s());
                                        }

                                        if (showcaseItemDetailDto.u() != null) {
                                            data.setCurrency(showcaseItemDetailDto.u());
                                        }

                                        if (showcaseItemDetailDto.p() != null) {
                                            data.setProductId(showcaseItemDetailDto.p());
                                        }

                                        if (showcaseItemDetailDto.q() != null) {
                                            data.setVariantId(showcaseItemDetailDto.q());
                                        }
                                        datas.add(data);
                                    }
                                    item.setDetails(datas);
                                }
                                // Placeholder product details, one per requested item, for an item without detail rows
                                if (showcaseItemDto.E() != null && !showcaseItemDto.E().getValue().equals("TITLE") && !TextUtils.isEmpty(showcaseItemDto.v()) && showcaseItemDto.p() != null
                                        && (showcaseItemDto.n() == null || showcaseItemDto.n().isEmpty())) {
                                    // These placeholders need a non-TITLE type, non-empty v(),
                                    // non-null p() and no detail rows; when n() is an empty list
                                    // they replace the empty list set above. A p() of 3 gives
                                    // three PRODUCT details and a p() of 0 an empty list; each id
                                    // comes from m() and the current time in milliseconds.
                                    RealmList<ShowcaseItemDetail> datas = new RealmList<>();
                                    for (int dataIndex = 0; dataIndex < showcaseItemDto.p(); dataIndex++) {
                                        ShowcaseItemDetail data = new ShowcaseItemDetail();

                                        data.setId(showcaseItemDto.m() + System.currentTimeMillis());
                                        data.setDescription(null);
                                        data.setType("PRODUCT");
                                        datas.add(data);
                                    }
                                    item.setDetails(datas);
                                }
                                if (showcaseItemDto.w() != null) {
                                    item.setOrder(showcaseItemDto.w());
                                }
                                if (showcaseItemDto.j() != null) {
                                    item.setUrl(showcaseItemDto.j());
                                }

                                if (showcaseItemDto.f() != null) {
                                    item.setColor(showcaseItemDto.f());
                                }

                                if (showcaseItemDto.x() != null) {
                                    item.setBackgroundUrl(showcaseItemDto.x());
                                }

                                // Layout, status, source type and target fall back to an empty
                                // string when absent, while alignment and text alignment fall back
                                // to null.
                                if (showcaseItemDto.t() != null) {
                                    item.setLayout(showcaseItemDto.t().toString());
                                } else {
                                    item.setLayout("");
                                }

                                // A thumbnail is mapped only when s() is present with non-empty
                                // e() text.
                                if (showcaseItemDto.s() != null && !TextUtils.isEmpty(showcaseItemDto.s().e())) {
                                    item.setThumbnail(ModelMapper.toImage(showcaseItemDto.s()));
                                }

                                item.setPublished(showcaseItemDto.i() != null ? showcaseItemDto.i() : false);

                                if (showcaseItemDto.G() != null) {
                                    item.setStatus(showcaseItemDto.G().toString());
                                } else {
                                    item.setStatus("");
                                }

                                if (showcaseItemDto.r() != null) {
                                    item.setSourceType(showcaseItemDto.r().toString());
                                } else {
                                    item.setSourceType("");
                                }

                                if (showcaseItemDto.C() != null) {
                                    item.setTarget(showcaseItemDto.C().toString());
                                } else {
                                    item.setTarget("");
                                }

                                item.setAlignment(showcaseItemDto.A() != null ? showcaseItemDto.A().getValue() : null);
                                item.setTextAlignment(showcaseItemDto.D() != null ? showcaseItemDto.D().getValue() : null);

                                // Code, description and label are set only when their text is
                                // non-empty.
                                if (!TextUtils.isEmpty(showcaseItemDto.c())) {
                                    item.setCode(showcaseItemDto.c());
                                }
                                item.setFeatured(showcaseItemDto.z() != null ? showcaseItemDto.z() : false);

                                if (!TextUtils.isEmpty(showcaseItemDto.v())) {
                                    item.setDescription(CommonFunctions.formatDescription(showcaseItemDto.v()));
                                }

                                if (!TextUtils.isEmpty(showcaseItemDto.d())) {
                                    item.setLabel(showcaseItemDto.d());
                                }

                                if (showcaseItemDto.e() != null) {
                                    item.setEnabled(showcaseItemDto.e());
                                } else {
                                    item.setEnabled(false);
                                }
                                // The item count copies p(), the same number that sizes the
                                // placeholder details above.
                                if (showcaseItemDto.p() != null) {
                                    item.setItemCount(showcaseItemDto.p());
                                }

                                item.setHidden(showcaseItemDto.k() != null ? showcaseItemDto.k() : false);

                                // Number colour and timer expiry come only from the first detail
                                // DTO and are skipped when it lacks them.
                                if (showcaseItemDto.n() != null && showcaseItemDto.n().size() > 0 && showcaseItemDto.n().get(0).k() != null) {
                                    item.setNumberColor(showcaseItemDto.n().get(0).k());
                                }

                                if (showcaseItemDto.n() != null && showcaseItemDto.n().size() > 0 && showcaseItemDto.n().get(0).j() != null) {
                                    item.setTimerExpireDate(showcaseItemDto.n().get(0).j().toString());
                                }

                                if (showcaseItemDto.h() != null) {
                                    item.setCategoryText(showcaseItemDto.h().toString());
                                }

                                if (showcaseItemDto.q() != null) {
                                    item.setSortType(showcaseItemDto.q().toString());
                                }
                                if (showcaseItemDto.b() != null) {
                                    item.setGroup(showcaseItemDto.b());
                                }
                                if (showcaseItemDto.l() != null) {
                                    item.setHideTimerWhenFinished(showcaseItemDto.l());
                                }
                                entries.add(item);
                            }
                            showcase.setEntries(entries);
                        }

                        // Footer and layout come independently from e()'s a() and b(), each only
                        // when present.
                        if (showcaseDTO.e() != null && showcaseDTO.e().a() != null) {
                            showcase.setFooter(showcaseDTO.e().a().toString());
                        }
                        if (showcaseDTO.e() != null && showcaseDTO.e().b() != null) {
                            showcase.setLayout(showcaseDTO.e().b().toString());
                        }
                        showcaseItems.add(showcase);
                    }
                    // Register countdown timers of category details
                    for (ShowcaseDTO showcaseDTO : showcaseDTOList) {
                        // A DTO without items contributes an empty list, so the loop over it does
                        // nothing.
                        for (ShowcaseItemDto showcaseItemDto : showcaseDTO.d() != null ? showcaseDTO.d() : new ArrayList<ShowcaseItemDto>()) {
                            // This second pass runs after all blocks are built and looks only at
                            // SHOWCASE_COUNTDOWNTIMER items that have details, and within them at
                            // CATEGORY details.
                            if (showcaseItemDto.E() != null && showcaseItemDto.E().toString().equals("SHOWCASE_COUNTDOWNTIMER") && showcaseItemDto.n() != null) {
                                for (ShowcaseItemDetailDto showcaseItemDetailDto : showcaseItemDto.n()) {
                                    if (showcaseItemDetailDto.m() != null && showcaseItemDetailDto.m().toString().equals("CATEGORY")) {
                                        // A null y() flag is treated as false. One timer is
                                        // added per CATEGORY detail, and each takes its expiry and
                                        // colour from the item's first detail.
                                        if (Boolean.TRUE.equals(showcaseItemDto.y()) && showcaseItemDto.n() != null) {
                                            BelritoApplication application = BelritoApplication.instance;
                                            // When the first detail lacks them, the expiry falls
                                            // back to a fixed timestamp string and the colour to
                                            // #404040; the text is the formatted description of
                                            // the CATEGORY detail itself, and the hide flag
                                            // defaults to false.
                                            CountDownTimerModel mCountDownTimer = new CountDownTimerModel(showcaseItemDto.n().get(0).j() != null ? showcaseItemDto.n().get(0).j().toString() : "2020-01-15T18:23:00.707+03:00", showcaseItemDto.n().get(0).k() != null ? showcaseItemDto.n().get(0).k() : "#404040", CommonFunctions.formatDescription(showcaseItemDetailDto.h()), showcaseItemDto.l() != null ? showcaseItemDto.l() : false);
                                            // The timer list is created on first use and only
                                            // appended to here, so timers from earlier runs stay
                                            // in it.
                                            if (application.countdownTimers == null) {
                                                application.countdownTimers = new ArrayList<>();
                                            }
                                            application.countdownTimers.add(mCountDownTimer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Realm.getDefaultInstance() is called before saving, and its result is not kept.
                    Realm.getDefaultInstance();
                    // The blocks are saved in DTO order with ShowcaseSavedCallback tagged
                    // showcase; the empty branch below uses ShowcaseClearedCallback with the same
                    // tag.
                    RealmQueries.saveList(showcaseItems, new ShowcaseSavedCallback(productService, "showcase"));
                } else {
                    RealmList<ContentBlock2> showcases = new RealmList<>();
                    Realm.getDefaultInstance();
                    RealmQueries.saveList(showcases, new ShowcaseClearedCallback(productService, "showcase"));
                }
                return;
            }
            default: {
                // The target must be the theme activity's DialogResultCallback, and requireNonNull
                // rejects a null one before anything is scheduled.
                ResultCallback callback = (Theme8MainActivity.DialogResultCallback) this.target;
                AlertDialog alertDialog = (AlertDialog) this.argument;
                Objects.requireNonNull(callback);
                // new Handler() binds to the calling thread's Looper, so this branch must run on a
                // thread that has one; after 500 ms a DispatchRunnable tagged 3 receives the
                // callback and the dialog.
                Handler handler1 = new Handler();
                handler1.postDelayed(new DispatchRunnable(callback, alertDialog, 3), 500);
                return;
            }
        }
    }
}
