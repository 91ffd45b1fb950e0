/*
 * Binds the views of the account_bill_item layout into typed final fields so callers reach each
 * child without repeated lookups. Both inflate overloads inflate the layout detached and then hand
 * the root to bind, which looks up each required id in a fixed order and nests a SlideBinding for
 * the slide child. The private constructor only stores the found views, so bind, directly or
 * through inflate, is the only way to get an instance, and a returned binding has no null fields.
 */
package shop.randian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import shop.randian.R;

/**
 * Implements ViewBinding, so getRoot returns the layout's top LinearLayout; an instance only holds
 * references and changes no view state.
 */
public final class AccountBillItemBinding implements ViewBinding {

	/**
	 * The top view of the layout; bind casts whatever it receives to LinearLayout, so binding a
	 * root of another type fails with ClassCastException.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout billItem;

	@NonNull
	public final ImageView ivGua;

	@NonNull
	public final ImageView ivTk;

	@NonNull
	public final LinearLayout llBonus;

	@NonNull
	public final RelativeLayout llBox;

	@NonNull
	public final LinearLayout llBtndiv;

	@NonNull
	public final LinearLayout llNote;

	@NonNull
	public final LinearLayout llPay;

	@NonNull
	public final LinearLayout llProject;

	@NonNull
	public final LinearLayout llSales;

	@NonNull
	public final RelativeLayout rlCoupon;

	/**
	 * A nested binding rather than a View: the child with id slide is bound in turn, and its own
	 * views are reached through this field.
	 */
	@NonNull
	public final SlideBinding slide;

	@NonNull
	public final SwipeMenuLayout slideMenu;

	@NonNull
	public final TextView tvBill;

	@NonNull
	public final TextView tvBilltype;

	@NonNull
	public final TextView tvBonus;

	@NonNull
	public final TextView tvCardName;

	@NonNull
	public final TextView tvCouponname;

	@NonNull
	public final TextView tvCouponval;

	@NonNull
	public final TextView tvDate;

	@NonNull
	public final TextView tvDelete;

	@NonNull
	public final TextView tvMobile;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvNote;

	@NonNull
	public final TextView tvPay;

	@NonNull
	public final TextView tvPaymoney;

	@NonNull
	public final TextView tvPoint;

	@NonNull
	public final TextView tvRemainPrice;

	@NonNull
	public final TextView tvSales;

	@NonNull
	public final TextView tvStaffAdd;

	/**
	 * Holds the child with id view, typed only as View, so any narrower use needs a cast by the
	 * caller.
	 */
	@NonNull
	public final View view;

	/**
	 * Takes views that bind has already found; it does no lookup or null check of its own.
	 */
	private AccountBillItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout billItem,
		@NonNull ImageView ivGua, @NonNull ImageView ivTk, @NonNull LinearLayout llBonus,
		@NonNull RelativeLayout llBox, @NonNull LinearLayout llBtndiv, @NonNull LinearLayout llNote,
		@NonNull LinearLayout llPay, @NonNull LinearLayout llProject, @NonNull LinearLayout llSales,
		@NonNull RelativeLayout rlCoupon, @NonNull SlideBinding slide, @NonNull SwipeMenuLayout slideMenu,
		@NonNull TextView tvBill, @NonNull TextView tvBilltype, @NonNull TextView tvBonus,
		@NonNull TextView tvCardName, @NonNull TextView tvCouponname, @NonNull TextView tvCouponval,
		@NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull TextView tvMobile, @NonNull TextView tvName,
		@NonNull TextView tvNote, @NonNull TextView tvPay, @NonNull TextView tvPaymoney, @NonNull TextView tvPoint,
		@NonNull TextView tvRemainPrice, @NonNull TextView tvSales, @NonNull TextView tvStaffAdd,
		@NonNull View view) {
		this.rootView = rootView;
		this.billItem = billItem;
		this.ivGua = ivGua;
		this.ivTk = ivTk;
		this.llBonus = llBonus;
		this.llBox = llBox;
		this.llBtndiv = llBtndiv;
		this.llNote = llNote;
		this.llPay = llPay;
		this.llProject = llProject;
		this.llSales = llSales;
		this.rlCoupon = rlCoupon;
		this.slide = slide;
		this.slideMenu = slideMenu;
		this.tvBill = tvBill;
		this.tvBilltype = tvBilltype;
		this.tvBonus = tvBonus;
		this.tvCardName = tvCardName;
		this.tvCouponname = tvCouponname;
		this.tvCouponval = tvCouponval;
		this.tvDate = tvDate;
		this.tvDelete = tvDelete;
		this.tvMobile = tvMobile;
		this.tvName = tvName;
		this.tvNote = tvNote;
		this.tvPay = tvPay;
		this.tvPaymoney = tvPaymoney;
		this.tvPoint = tvPoint;
		this.tvRemainPrice = tvRemainPrice;
		this.tvSales = tvSales;
		this.tvStaffAdd = tvStaffAdd;
		this.view = view;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AccountBillItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AccountBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.account_bill_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AccountBillItemBinding bind(@NonNull View rootView) {
		// Look up each required view; the first missing one is reported by its id.
		int id;
		// Each step writes its id into id before searching, so when a break leaves this labeled
		// block, id still names the view that was not found; e.g. if tv_date is absent, the code
		// below reports tv_date and skips every later lookup.
		missingId: {
			id = R.id.bill_item;
			// findViewById searches the whole tree under rootView, so each id resolves to the
			// first match at any depth.
			LinearLayout billItem = rootView.findViewById(id);
			if (billItem == null) {
				break missingId;
			}

			id = R.id.iv_gua;
			ImageView ivGua = rootView.findViewById(id);
			if (ivGua == null) {
				break missingId;
			}

			id = R.id.iv_tk;
			ImageView ivTk = rootView.findViewById(id);
			if (ivTk == null) {
				break missingId;
			}

			id = R.id.ll_bonus;
			LinearLayout llBonus = rootView.findViewById(id);
			if (llBonus == null) {
				break missingId;
			}

			id = R.id.ll_box;
			RelativeLayout llBox = rootView.findViewById(id);
			if (llBox == null) {
				break missingId;
			}

			id = R.id.ll_btndiv;
			LinearLayout llBtndiv = rootView.findViewById(id);
			if (llBtndiv == null) {
				break missingId;
			}

			id = R.id.ll_note;
			LinearLayout llNote = rootView.findViewById(id);
			if (llNote == null) {
				break missingId;
			}

			id = R.id.ll_pay;
			LinearLayout llPay = rootView.findViewById(id);
			if (llPay == null) {
				break missingId;
			}

			id = R.id.ll_project;
			LinearLayout llProject = rootView.findViewById(id);
			if (llProject == null) {
				break missingId;
			}

			id = R.id.ll_sales;
			LinearLayout llSales = rootView.findViewById(id);
			if (llSales == null) {
				break missingId;
			}

			id = R.id.rl_coupon;
			RelativeLayout rlCoupon = rootView.findViewById(id);
			if (rlCoupon == null) {
				break missingId;
			}

			id = R.id.slide;
			View slide = rootView.findViewById(id);
			if (slide == null) {
				break missingId;
			}
			// The slide child is bound right after it is found, before the later ids are looked
			// up, so any failure raised by SlideBinding.bind surfaces ahead of them.
			SlideBinding binding_slide = SlideBinding.bind(slide);

			id = R.id.slide_menu;
			SwipeMenuLayout slideMenu = rootView.findViewById(id);
			if (slideMenu == null) {
				break missingId;
			}

			id = R.id.tv_Bill;
			TextView tvBill = rootView.findViewById(id);
			if (tvBill == null) {
				break missingId;
			}

			id = R.id.tv_billtype;
			TextView tvBilltype = rootView.findViewById(id);
			if (tvBilltype == null) {
				break missingId;
			}

			id = R.id.tv_bonus;
			TextView tvBonus = rootView.findViewById(id);
			if (tvBonus == null) {
				break missingId;
			}

			id = R.id.tv_card_name;
			TextView tvCardName = rootView.findViewById(id);
			if (tvCardName == null) {
				break missingId;
			}

			id = R.id.tv_couponname;
			TextView tvCouponname = rootView.findViewById(id);
			if (tvCouponname == null) {
				break missingId;
			}

			id = R.id.tv_couponval;
			TextView tvCouponval = rootView.findViewById(id);
			if (tvCouponval == null) {
				break missingId;
			}

			id = R.id.tv_date;
			TextView tvDate = rootView.findViewById(id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tv_delete;
			TextView tvDelete = rootView.findViewById(id);
			if (tvDelete == null) {
				break missingId;
			}

			id = R.id.tv_mobile;
			TextView tvMobile = rootView.findViewById(id);
			if (tvMobile == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = rootView.findViewById(id);
			if (tvName == null) {
				break missingId;
			}

			id = R.id.tv_note;
			TextView tvNote = rootView.findViewById(id);
			if (tvNote == null) {
				break missingId;
			}

			id = R.id.tv_pay;
			TextView tvPay = rootView.findViewById(id);
			if (tvPay == null) {
				break missingId;
			}

			id = R.id.tv_paymoney;
			TextView tvPaymoney = rootView.findViewById(id);
			if (tvPaymoney == null) {
				break missingId;
			}

			id = R.id.tv_point;
			TextView tvPoint = rootView.findViewById(id);
			if (tvPoint == null) {
				break missingId;
			}

			id = R.id.tv_remain_price;
			TextView tvRemainPrice = rootView.findViewById(id);
			if (tvRemainPrice == null) {
				break missingId;
			}

			id = R.id.tv_sales;
			TextView tvSales = rootView.findViewById(id);
			if (tvSales == null) {
				break missingId;
			}

			id = R.id.tv_staff_add;
			TextView tvStaffAdd = rootView.findViewById(id);
			if (tvStaffAdd == null) {
				break missingId;
			}

			id = R.id.view;
			View view = rootView.findViewById(id);
			if (view == null) {
				break missingId;
			}

			// Reached only when every lookup succeeded; the root is cast here, so a root of the
			// wrong type fails with ClassCastException rather than the missing-view error.
			return new AccountBillItemBinding((LinearLayout) rootView, billItem, ivGua, ivTk, llBonus, llBox,
				llBtndiv, llNote, llPay, llProject, llSales, rlCoupon, binding_slide, slideMenu, tvBill, tvBilltype,
				tvBonus, tvCardName, tvCouponname, tvCouponval, tvDate, tvDelete, tvMobile, tvName, tvNote, tvPay,
				tvPaymoney, tvPoint, tvRemainPrice, tvSales, tvStaffAdd, view);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message; it
		// runs only after a failed lookup, so the success path does no name lookup.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never receive a partly bound object.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
