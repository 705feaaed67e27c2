/*
 * Builds an ordered list of AlphabetObject entries for one learning mode and keeps a cursor into
 * it for stepping through the entries one at a time. The constructor resets the cursor to 0, picks
 * a fill method from the mode number and appends that set's entries. After that, callers move with
 * nextCurrent and backCurrent, which return -1 instead of moving past either end, and read the
 * entry under the cursor with getCharCurrent. Mode numbers and entry order line up with the
 * thumbnail grid in JumpCharacterActivity, so a grid position can be handed straight to
 * setCurrent.
 */
package com.nordetec.alphabetza;

import android.content.Context;

import java.util.LinkedList;

public class GroupCharObj {
	
	/**
	 * Entries in display order; an index into this list is the position shared by the cursor and
	 * the thumbnail grid.
	 */
	private LinkedList<AlphabetObject> listChar;
	/**
	 * Cursor index into listChar; nextCurrent and backCurrent keep it within 0..size-1, but
	 * setCurrent writes it unchecked.
	 */
	private int current;
	private Context context;
	
	/**
	 * context is stored only after setChar has run, so the fill step cannot depend on it.
	 */
	public GroupCharObj(int mode, Context context){
		this.current = 0;
		listChar = new LinkedList<AlphabetObject>();
		setChar(mode);
		this.context = context;
	}
	
	/**
	 * Mode 2 gives Thai numbers (10 entries), 3 English uppercase (26), 4 English lowercase (26)
	 * and 5 English numbers (10). Any other value, including 0 or a negative, falls to the Thai
	 * character set (44).
	 */
	private void setChar(int mode){
		switch(mode){
			case 2:
				setThaiNumber();
				break;
			
			case 3:
				setEngCharUppercase();
				break;
				
			case 4:
				setEngCharLowercase();
				break;
				
			case 5:
				setEngNumber();
				break;
				
			default:
				setThaiChar();
				break;
		}
	}
	
	/**
	 * Returns the live list, not a copy, so adding or removing entries through it shifts indices
	 * and changes what the cursor bounds checks see.
	 */
	public LinkedList<AlphabetObject> getlistChar(){
		return listChar;
	}
	
	/**
	 * Moves only while a next index exists. With 10 entries and current at 8, it moves to 9 and
	 * returns 9; called again, 10 <= 9 fails, so it returns -1 and current stays 9. On an empty
	 * list the test is 1 <= -1, which also returns -1.
	 */
	public int nextCurrent(){
		
		if( (current + 1) <= (listChar.size() - 1) ){
			current = current + 1;
			return current;
		}
		
		return -1;
	}
	
	/**
	 * Mirrors nextCurrent at the lower end: from 1 it moves to 0 and returns 0; from 0 the check
	 * -1 >= 0 fails, so it returns -1 and leaves current unchanged.
	 */
	public int backCurrent(){
		
		if( (current - 1) >= 0 ){
			current = current - 1;
			return current;
		}
		
		return -1;
	}

	public int getCurrent() {
		return current;
	}
	
	/**
	 * Reads through LinkedList.get, which walks the list; an index outside 0..size-1, possible
	 * after setCurrent, throws IndexOutOfBoundsException.
	 */
	public AlphabetObject getCharCurrent(){
		return listChar.get(current);
	}

	/**
	 * No range check here; a grid position from the same mode's set stays valid only as long as
	 * both orderings match.
	 */
	public void setCurrent(int current) {
		this.current = current;
	}
	
	/**
	 * Appends 44 entries, so index i holds th_char_(i+1); because the method is public, a second
	 * call appends another 44 rather than replacing them.
	 */
	public void setThaiChar(){
		listChar.add(new AlphabetObject('a', R.drawable.th_char_1, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_2, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_3, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_4, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_5, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_6, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_7, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_8, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_9, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_10, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_11, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_12, R.raw.th_1,0));
		
		listChar.add(new AlphabetObject('a', R.drawable.th_char_13, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_14, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_15, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_16, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_17, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_18, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_19, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_20, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_21, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_22, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_23, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_24, R.raw.th_1,0));
		
		listChar.add(new AlphabetObject('a', R.drawable.th_char_25, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_26, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_27, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_28, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_29, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_30, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_31, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_32, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_33, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_34, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_35, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_36, R.raw.th_1,0));
		
		listChar.add(new AlphabetObject('a', R.drawable.th_char_37, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_38, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_39, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_40, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_41, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_42, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_43, R.raw.th_1,0));
		listChar.add(new AlphabetObject('a', R.drawable.th_char_44, R.raw.th_1,0));
		
	}
	
	/**
	 * Appends 10 entries in th_num_0..th_num_9 order, so index i pairs drawable th_num_i with
	 * sound num_th_i.
	 */
	public void setThaiNumber(){
		listChar.add(new AlphabetObject('1', R.drawable.th_num_0, R.raw.num_th_0, 0));
		listChar.add(new AlphabetObject('2', R.drawable.th_num_1, R.raw.num_th_1, 0));
		listChar.add(new AlphabetObject('3', R.drawable.th_num_2, R.raw.num_th_2, 0));
		listChar.add(new AlphabetObject('4', R.drawable.th_num_3, R.raw.num_th_3, 0));
		listChar.add(new AlphabetObject('5', R.drawable.th_num_4, R.raw.num_th_4, 0));
		listChar.add(new AlphabetObject('6', R.drawable.th_num_5, R.raw.num_th_5, 0));
		listChar.add(new AlphabetObject('7', R.drawable.th_num_6, R.raw.num_th_6, 0));
		listChar.add(new AlphabetObject('8', R.drawable.th_num_7, R.raw.num_th_7, 0));
		listChar.add(new AlphabetObject('9', R.drawable.th_num_8, R.raw.num_th_8, 0));
		listChar.add(new AlphabetObject('0', R.drawable.th_num_9, R.raw.num_th_9, 0));
	}
	
	/**
	 * Same shape as the Thai number set: 10 entries with the en_num_i drawable at index i.
	 */
	public void setEngNumber(){
		listChar.add(new AlphabetObject('1', R.drawable.en_num_0, R.raw.num_th_0, 0));
		listChar.add(new AlphabetObject('2', R.drawable.en_num_1, R.raw.num_th_1, 0));
		listChar.add(new AlphabetObject('3', R.drawable.en_num_2, R.raw.num_th_2, 0));
		listChar.add(new AlphabetObject('4', R.drawable.en_num_3, R.raw.num_th_3, 0));
		listChar.add(new AlphabetObject('5', R.drawable.en_num_4, R.raw.num_th_4, 0));
		listChar.add(new AlphabetObject('6', R.drawable.en_num_5, R.raw.num_th_5, 0));
		listChar.add(new AlphabetObject('7', R.drawable.en_num_6, R.raw.num_th_6, 0));
		listChar.add(new AlphabetObject('8', R.drawable.en_num_7, R.raw.num_th_7, 0));
		listChar.add(new AlphabetObject('9', R.drawable.en_num_8, R.raw.num_th_8, 0));
		listChar.add(new AlphabetObject('0', R.drawable.en_num_9, R.raw.num_th_9, 0));
	}
	
	/**
	 * Appends 26 entries 'A' to 'Z', with en_char_uppercase_(i+1) at index i; the fourth argument
	 * here is a drawable id, where the number and Thai sets pass 0.
	 */
	public void setEngCharUppercase(){
		listChar.add(new AlphabetObject('A', R.drawable.en_char_uppercase_1, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('B', R.drawable.en_char_uppercase_2, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('C', R.drawable.en_char_uppercase_3, R.raw.sound_a,R.drawable.toast_a));

		listChar.add(new AlphabetObject('D', R.drawable.en_char_uppercase_4, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('E', R.drawable.en_char_uppercase_5, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('F', R.drawable.en_char_uppercase_6, R.raw.sound_a,R.drawable.toast_a));
		
		listChar.add(new AlphabetObject('G', R.drawable.en_char_uppercase_7, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('H', R.drawable.en_char_uppercase_8, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('I', R.drawable.en_char_uppercase_9, R.raw.sound_a,R.drawable.toast_a));
		
		listChar.add(new AlphabetObject('J', R.drawable.en_char_uppercase_10, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('K', R.drawable.en_char_uppercase_11, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('L', R.drawable.en_char_uppercase_12, R.raw.sound_a, R.drawable.toast_a));
		
		listChar.add(new AlphabetObject('M', R.drawable.en_char_uppercase_13, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('N', R.drawable.en_char_uppercase_14, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('O', R.drawable.en_char_uppercase_15, R.raw.sound_a,R.drawable.toast_a));
		

		listChar.add(new  AlphabetObject('P', R.drawable.en_char_uppercase_16, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('Q', R.drawable.en_char_uppercase_17, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('R', R.drawable.en_char_uppercase_18, R.raw.sound_a,R.drawable.toast_a));
		
		listChar.add(new AlphabetObject('S', R.drawable.en_char_uppercase_19, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('T', R.drawable.en_char_uppercase_20, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('U', R.drawable.en_char_uppercase_21, R.raw.sound_a,R.drawable.toast_a));
		

		listChar.add(new AlphabetObject('V', R.drawable.en_char_uppercase_22, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('W', R.drawable.en_char_uppercase_23, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('X', R.drawable.en_char_uppercase_24, R.raw.sound_a,R.drawable.toast_a));

		listChar.add(new AlphabetObject('Y', R.drawable.en_char_uppercase_25, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('Z', R.drawable.en_char_uppercase_26, R.raw.sound_a,R.drawable.toast_a));
	}
	
	/**
	 * Private, unlike the other fill methods; appends 26 entries 'a' to 'z' with
	 * en_char_lowercase_(i+1) at index i, matching the mode-4 grid order.
	 */
	private void setEngCharLowercase() {
		listChar.add(new AlphabetObject('a', R.drawable.en_char_lowercase_1, R.raw.sound_a,R.drawable.toast_a));
		listChar.add(new AlphabetObject('b', R.drawable.en_char_lowercase_2, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('c', R.drawable.en_char_lowercase_3, R.raw.sound_b,R.drawable.toast_a));

		listChar.add(new AlphabetObject('d', R.drawable.en_char_lowercase_4, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('e', R.drawable.en_char_lowercase_5, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('f', R.drawable.en_char_lowercase_6, R.raw.sound_b,R.drawable.toast_a));
		
		listChar.add(new AlphabetObject('g', R.drawable.en_char_lowercase_7, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('h', R.drawable.en_char_lowercase_8, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('i', R.drawable.en_char_lowercase_9, R.raw.sound_b,R.drawable.toast_a));

		listChar.add(new AlphabetObject('j', R.drawable.en_char_lowercase_10, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('k', R.drawable.en_char_lowercase_11, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('l', R.drawable.en_char_lowercase_12, R.raw.sound_b, R.drawable.toast_a));

		listChar.add(new AlphabetObject('m', R.drawable.en_char_lowercase_13, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('n', R.drawable.en_char_lowercase_14, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('o', R.drawable.en_char_lowercase_15, R.raw.sound_b,R.drawable.toast_a));

		listChar.add(new AlphabetObject('p', R.drawable.en_char_lowercase_16, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('q', R.drawable.en_char_lowercase_17, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('r', R.drawable.en_char_lowercase_18, R.raw.sound_b,R.drawable.toast_a));
		
		listChar.add(new AlphabetObject('s', R.drawable.en_char_lowercase_19, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('t', R.drawable.en_char_lowercase_20, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('u', R.drawable.en_char_lowercase_21, R.raw.sound_b,R.drawable.toast_a));

		listChar.add(new AlphabetObject('v', R.drawable.en_char_lowercase_22, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('w', R.drawable.en_char_lowercase_23, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('x', R.drawable.en_char_lowercase_24, R.raw.sound_b,R.drawable.toast_a));

		listChar.add(new AlphabetObject('y', R.drawable.en_char_lowercase_25, R.raw.sound_b,R.drawable.toast_a));
		listChar.add(new AlphabetObject('z', R.drawable.en_char_lowercase_26, R.raw.sound_b,R.drawable.toast_a));
		
	}
	
}
