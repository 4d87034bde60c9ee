package com.ibm.events.android.wimbledon.base;

import com.ibm.events.android.core.SimpleItem;
import com.ibm.events.android.core.SimpleItemFeedHandler;

import java.util.Vector;

public class SimplePlayersFeedHandler extends SimpleItemFeedHandler {
	
	//return the sorted items
	@Override
	public Vector<?> getItems(){
		// Headers already present are skipped, so repeat calls add none.
		sort();
		return super.getItems();
	}
	
	//inserts an alpha header item before each run of items sharing the first letter of their sort field.
	public void sort(){
		SimpleItem item;
		char lastalpha='\0';
		char temp;
		
		// Expects mItems already ordered by sort field. Adams, Agassi, Borg become A, Adams,
		// Agassi, B, Borg. The comparison is case-sensitive.
		for (int i=0;i<mItems.size();i++){
			
			try{
				//an existing header marks its letter as handled
				if("alpha,".equals(mItems.get(i).getField(SimpleItem.Fields.search))){
					lastalpha=(mItems.get(i).getField(SimpleItem.Fields.title)).charAt(0);
					continue;
				}
				//get the alpha
				temp=(mItems.get(i).getField(SimpleItem.Fields.sort)).charAt(0);
				if(temp!=lastalpha){
					//create an item
					item=new SimpleItem(Character.toString(temp));
					item.setField(SimpleItem.Fields.title, Character.toString(temp));
					item.setField(SimpleItem.Fields.search, "alpha,");
					
					//place it before the item
					mItems.insertElementAt(item, i++);
	
					//the other item's alpha has been handled, if its different in the next
					//one then the loop will make a new header item.
					lastalpha=temp;
				}
			}catch(Exception e){
				// Items with an empty or missing sort field get no header and leave lastalpha
				// unchanged.
				continue;
			}
		}
	}
	

}
