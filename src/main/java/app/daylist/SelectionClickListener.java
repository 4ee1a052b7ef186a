/*
 * One click listener shared by three adapters, picking its behaviour from the kind set by the
 * constructor used: 0 for group rows, 1 for colour choices, 2 for skins. owner and item are stored
 * as Object and cast back in onClick, so each kind must pair with the types its constructor
 * stores. Each case records the choice on the adapter, then calls that adapter's listener when one
 * is set.
 */
package app.daylist;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.backup.Group;
import app.backup.Skin;

import app.adapter.ColorPickerAdapter;
import app.widget.SkinAdapter;

// 列表项点击事件（包含回调）
public final class SelectionClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final int position;
	public final Object item;

	// GroupListAdapter构造函数
	public SelectionClickListener(GroupListAdapter groupListAdapter, int position, Group group) {
		this.kind = 0;
		this.owner = groupListAdapter;
		this.position = position;
		this.item = group;
	}

	// ColorPickerAdapter构造函数
	public SelectionClickListener(ColorPickerAdapter colorPickerAdapter, int position, String color) {
		this.kind = 1;
		this.owner = colorPickerAdapter;
		this.position = position;
		this.item = color;
	}

	// SkinAdapter构造函数
	public SelectionClickListener(SkinAdapter skinAdapter, Skin skin, int position) {
		this.kind = 2;
		this.owner = skinAdapter;
		this.item = skin;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Only 0, 1 and 2 can be set, so no other kind reaches this switch.
		switch (kind) {
			case 0: {
				GroupListAdapter gla = (GroupListAdapter) owner;
				Group g = (Group) item;
				int pos = position;
				Intrinsics.checkNotNullParameter(gla, "this$0");
				Intrinsics.checkNotNullParameter(g, "$group");
				gla.selectedPosition = pos;
				if (null != gla.groupClickListener) {
					gla.groupClickListener.onGroupClick(pos, g);
				}
				break;
			}
			case 1: {
				ColorPickerAdapter cpa = (ColorPickerAdapter) owner;
				String colorItem = (String) item;
				int p = position;
				Intrinsics.checkNotNullParameter(cpa, "this$0");
				Intrinsics.checkNotNullParameter(colorItem, "$color");
				cpa.selectedIndex = p;
				if (cpa.listener != null) {
					cpa.listener.onColorSelected(p, colorItem);
				}
				break;
			}
			case 2: {
				SkinAdapter sa = (SkinAdapter) owner;
				Skin s = (Skin) item;
				int posi = position;
				Intrinsics.checkNotNullParameter(sa, "this$0");
				Intrinsics.checkNotNullParameter(s, "$skin");
				// Skins are recorded by name rather than by index, and the listener receives only
				// the position.
				sa.selectedSkin = s.name;
				if (sa.listener != null) {
					sa.listener.onSkinSelected(posi);
				}
				break;
			}
		}
	}

}
