/*
 * Converts between a 512-byte record and a character string laid out by a template. The record
 * holds 32 four-byte integer elements, a 16-byte MFP block and a variable tail. A T8_Parser chosen
 * by class name splits the template into literal, element, MFP and end tokens, and a T8_Scrambler
 * transforms element values under a seed taken from the chk element. decode reads raw values in
 * one pass over the template and descrambles them in a second. encode finds or computes the chk
 * value in one pass, then scrambles values and emits text in a second, appending the tail after
 * the matched part. Both reuse one buffer and one token per instance, so element getters reflect
 * the last decode or the values set by the caller.
 */
package com.lanretro.crypto.t8;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class T8 implements Cloneable {

	/**
	 * Set in the static block to 512 - 144 = 368, the room in buf after the tail offset; calc_chk
	 * checksums longer tails separately.
	 */
	public static final int MAX_TAIL_LEN;
	/**
	 * Set to 144 - 128 = 16 bytes.
	 */
	public static final int MFP_LEN;
	
	/**
	 * Four fixed instances compared by identity; encode and check never invoke None, and each
	 * other instance must be bound with setClass before calc_chk can use it.
	 */
	public static final class ChkAlgorithm {
		private Method method=null;
	
		public final static ChkAlgorithm None=new ChkAlgorithm();
		public final static ChkAlgorithm CRC16=new ChkAlgorithm();
		public final static ChkAlgorithm CRC32=new ChkAlgorithm();
		public final static ChkAlgorithm SYMC32=new ChkAlgorithm();
		
		/**
		 * Accepts only a T8_Checksum subclass and looks up calc_chksum(byte[],int) declared on
		 * that exact class, since getDeclaredMethod skips inherited methods. calc_chk invokes it
		 * with a null receiver, so it must be static. Rebinding affects every T8 that uses this
		 * instance.
		 */
		public final void setClass(String className) {
			try {
				Class S=T8_Checksum.class,C=Class.forName(className);				
				if (!S.isAssignableFrom(C))
					throw new RuntimeException(className+" is not a subclass of T8_Checksum");
				Class[] args={byte[].class,int.class};				
				synchronized (this) {
					method=C.getDeclaredMethod("calc_chksum",args);
				}
			}
			catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		}
		public final Method getMethod() {
			synchronized (this) {
				return method;
			}
		}		
		private ChkAlgorithm() {
		}
	}
	
	/**
	 * Byte offsets into T8's buffer: vid through z are 32 little-endian int slots covering 0..127,
	 * mfp is the 16-byte block at 128, and tail marks 144, where calc_chk copies short tails.
	 */
	public static final class Element {
		public final int getOffset() {return offset;}
		
		private final int offset;
		
		private Element(int offset) {
			this.offset=offset;
		}
		
		public static final Element  vid=new Element(  0);
		public static final Element  pid=new Element(  4);
		public static final Element 	sid=new Element(  8);
		public static final Element 	blk=new Element( 12);
		public static final Element 	uid=new Element( 16);
		public static final Element 	chk=new Element( 20);
		public static final Element	a=new Element( 24);
		public static final Element	b=new Element( 28);
		public static final Element	c=new Element( 32);
		public static final Element	d=new Element( 36);
		public static final Element	e=new Element( 40);
		public static final Element	f=new Element( 44);
		public static final Element	g=new Element( 48);
		public static final Element	h=new Element( 52);
		public static final Element	i=new Element( 56);
		public static final Element	j=new Element( 60);
		public static final Element	k=new Element( 64);
		public static final Element	l=new Element( 68);
		public static final Element	m=new Element( 72);
		public static final Element	n=new Element( 76);
		public static final Element	o=new Element( 80);
		public static final Element	p=new Element( 84);
		public static final Element	q=new Element( 88);
		public static final Element	r=new Element( 92);
		public static final Element	s=new Element( 96);
		public static final Element	t=new Element(100);
		public static final Element	u=new Element(104);
		public static final Element	v=new Element(108);
		public static final Element	w=new Element(112);
		public static final Element	x=new Element(116);
		public static final Element	y=new Element(120);
		public static final Element	z=new Element(124);
		public static final Element	mfp  =new Element(128);
		public static final Element	tail =new Element(144);
	}
	
	public static final class EncFlags {
		private int flagBits;
		
		/**
		 * Bit 1 adds a check digit, bit 2 scrambles, bit 4 applies the scrambler's fbs step.
		 */
		public boolean isChecked() {return 0!=                (flagBits&1);}
		public boolean isScrambled() {return 0!=              (flagBits&2);}
		public boolean isFBSed() {return 0!=                  (flagBits&4);}
		
		/**
		 * Returns the shared constant for the union of both bit sets, so results still compare
		 * with ==. For example, CHK.add(SCR_FBS) gives 1|6 = 7, which is CHK_SCR_FBS.
		 */
		public EncFlags add(EncFlags a) {
			switch (flagBits|a.flagBits) {
				case 0:
					return NONE;	
				case 1:								return CHK;
				case 2:								return SCR;
				case 3:
					return CHK_SCR;	
				case 4:								return FBS;
				case 5:								return CHK_FBS;
				case 6:								return SCR_FBS;
				case 7:								return CHK_SCR_FBS;
				default:				return NONE;
			}
		}
		
		private EncFlags(int flagBits) {
			this.flagBits=flagBits;
		}
		
		public static final EncFlags NONE      =new EncFlags(0x00);
		public static final EncFlags CHK       =new EncFlags(0x01);
		public static final EncFlags SCR       =new EncFlags(0x02);
		public static final EncFlags CHK_SCR   =new EncFlags(0x03);
		public static final EncFlags FBS       =new EncFlags(0x04);
		public static final EncFlags CHK_FBS   =new EncFlags(0x05);
		public static final EncFlags SCR_FBS   =new EncFlags(0x06);
		public static final EncFlags CHK_SCR_FBS =new EncFlags(0x07);
	}
	
	public static final class Token {
		public static final class Type {
			/**
			 * Any code from 0x400 up is an error; ERR and ERR_INVARG share 0x400 but are distinct
			 * objects, so == tells them apart while isError accepts both.
			 */
			public boolean isError() {return code>=ERR.code;}
			
			private int code;

			private Type(int code) {
				this.code=code;
			}
			
			public static final Type EOT         =new Type(0x0000);
			public static final Type LIT         =new Type(0x0001);
			public static final Type ELM         =new Type(0x0002);
			public static final Type MFP         =new Type(0x0003);
			public static final Type ERR         =new Type(0x0400);
			public static final Type ERR_INVARG  =new Type(0x0400);
			public static final Type ERR_DECLEN  =new Type(0x0401);
			public static final Type ERR_ENCLEN  =new Type(0x0402);
			public static final Type ERR_LITMIS  =new Type(0x0403);
			public static final Type ERR_ELMLEN  =new Type(0x0404);
			public static final Type ERR_INVELM  =new Type(0x0405);
			public static final Type ERR_INVCHR  =new Type(0x0406);
			public static final Type ERR_DGTMIS  =new Type(0x0407);
			public static final Type ERR_INVMFP  =new Type(0x0408);
			public static final Type ERR_CHKMIS  =new Type(0x0409);
		}
		
		public static final class Phase {
			private Phase() {}
			
			public static final Phase NIL        =new Phase();
			public static final Phase ENCODE     =new Phase();
			public static final Phase DECODE     =new Phase();
		}
		
		/**
		 * The parser fills these per token. size is the number of template characters consumed,
		 * and the loops advance by it. length is the number of input or output characters, not
		 * counting a check digit. offset is the input position of an error, or -1 for invalid
		 * arguments.
		 */
		private Type          type  =Type.EOT;
		private Phase         phase =Phase.NIL;
		private int        length=0;
		private int        size  =0;
		private int        offset=0;
		private BaseDesc  base  =null;
		private EncFlags   flags =EncFlags.NONE;
		private Element element=null;
		
		public void setType (Type a) {type=a;}
		public void setPhase (Phase a) {phase=a;}
		public void setOffset (int a) {offset=a;}		
		public void setSize (int a) {size =a;}		
		public void setBase(BaseDesc a) {base=a;}
		public void setLength(int a) {length=a;} 
		public void setFlags(EncFlags a) {flags=a;}
		public void setElement(Element a) {element=a;}
		
		public Type getType ()  {return type;}
		public Phase getPhase ()  {return phase;}
		public int getOffset ()  {return offset;}
		public int getSize ()  {return size;}
		public BaseDesc getBase() {return base;}
		public int getLength() {return length;}
		public EncFlags getFlags() {return flags;}
		public Element getElement() {return element;}
	}
	
	/**
	 * init fills it with 0xFF so unset elements read as -1; from offset 144 it is scratch space
	 * for calc_chk.
	 */
	private byte[] buf;
	/**
	 * May be longer than tail_len after reuse, so tail_len bounds every read.
	 */
	private byte[] tail;
	private int tail_len;
	protected T8_Scrambler   scrambler;
	protected T8_Parser      parser;	   
	private Token  token;
	/**
	 * Seven multipliers passed to scrambler.fbs; clrFactors resets them to 1.
	 */
	protected int[] factors;
	/**
	 * Base and digit count of the template's chk element, or BaseDesc._16 at its maximum length
	 * when there is none; together they fix the seed modulus and the comparison in check.
	 */
	protected BaseDesc chk_bse;
	protected int     chk_len;
	private int     match_len;
	
	private static final int BUF_LEN=512;
	
	/**
	 * Both start null, and Class.forName(null) fails, so T8() throws until both defaults are set.
	 */
	protected static String defaultParser   =null;
	protected static String defaultScrambler=null;
	
	/**
	 * Only validates and stores the name; the constructor creates the instance.
	 */
	public static void setDefaultParser(String className) {
		try {
			Class S=T8_Parser.class,C=Class.forName(className);
			if (!S.isAssignableFrom(C))
				throw new RuntimeException(className+" is not a subclass of "+S.getName());
			synchronized (T8.class) {
				defaultParser=className;
			}
		}
		catch (ClassNotFoundException e) {
			throw new RuntimeException("can't set default parser: "+className+" Message:"+e);
		}
	}

	public static void setDefaultScrambler(String className) {
		try {
			Class S=T8_Scrambler.class,C=Class.forName(className);
			if (!S.isAssignableFrom(C))
				throw new RuntimeException(className+" is not a subclass of "+S.getName());
			synchronized (T8.class) {
				defaultScrambler=className;
			}
		}
		catch (ClassNotFoundException e) {
			throw new RuntimeException("can't set default scrambler: "+className+" Message:"+e);
		}
	}

	public T8() {
		this(defaultParser, defaultScrambler);
	}
  
	public T8(String parserClass) {
		this(parserClass, defaultScrambler);
	} 
	
	/**
	 * Any failure, including a null or unknown name or a class without a usable no-argument
	 * constructor, becomes a RuntimeException naming the class.
	 */
	public T8(String parserClass, String scramblerClass) {
		synchronized (T8.class) {
			try {
				parser=(T8_Parser) Class.forName(parserClass).newInstance();
			}
			catch (Exception e) {
				throw new RuntimeException("can't instantiate parser: "+parserClass);
			}
			try {
				scrambler=(T8_Scrambler) Class.forName(scramblerClass).newInstance();
			}
			catch (Exception e) {
				throw new RuntimeException("can't instantiate scrambler: "+scramblerClass);
			}
		}	
		buf=new byte[BUF_LEN];
		Arrays.fill(factors=new int[7],1);
		token=new Token();
		init();
	}

	static {
		MAX_TAIL_LEN=BUF_LEN-Element.tail.offset;
		MFP_LEN=Element.tail.offset-Element.mfp.offset;
	}

	/**
	 * Object.clone copies fields shallowly, so the array fields are swapped for fresh copies just
	 * for the super.clone() call and then restored. Parser, scrambler, token and chk_bse remain
	 * shared, so a clone and its source overwrite the same token when both parse.
	 */
	public Object clone() throws CloneNotSupportedException {
		byte[] tmpBuf=buf,tmpTail=tail;
		int[] tmpFact=factors;
		// first duplicate the arrays, so the shallow clone gets its own copies
		System.arraycopy(buf,0,buf=new byte[buf.length],0,buf.length);
		if (tail!=null)
			System.arraycopy(tail,0,tail=new byte[tail.length],0,tail.length);
		System.arraycopy(factors,0,factors=new int[factors.length],0,factors.length);
		Object R=super.clone();
		// next get original references (back)
		buf=tmpBuf;
		tail=tmpTail;
		factors=tmpFact;
		// R now consists of duplicated buffers, etc from this
		return R;
	}
	
	/**
	 * Returns false with the token's type and offset describing the first failure; buf may then
	 * hold partly decoded values. Bytes after the matched part become the tail rather than an
	 * error.
	 */
	public boolean decode(String s,byte[] a) {
		int i,j,k,l,m,p;
		byte[] x=buf;
		BaseDesc b,c;
		Token U=token;
		byte v;
		long f;
		
		init();
		U.setPhase(Token.Phase.DECODE);
		if (null==s||null==a)
			{U.setType(Token.Type.ERR_INVARG);U.setOffset(-1);return false;}
		chk_bse=null;
		p=0;
		// first pass is the raw decode
		for (i=0;parser.getToken(s,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize()) {
			// A check digit is not counted here; it gets its own bounds test below.
			if (U.getLength()+p>a.length)
				{U.setType(Token.Type.ERR_DECLEN);U.setOffset(p);return false;}
			if (U.getType()==Token.Type.LIT) {
				// Literal text is the template's own characters starting at token position i.
				j=i;l=U.getLength();
				while (0<=--l) {
					if (a[p]!=s.charAt(j++))
						{U.setType(Token.Type.ERR_LITMIS);U.setOffset(p);return false;}
					++p;
				}
			}
			else if (U.getType()==Token.Type.ELM) {
				b=U.getBase();
				l=U.getLength();
				k=p;
				m=l;
				while (0<=--m)
					if (!b.chk(a[k++]))
						{U.setType(Token.Type.ERR_INVCHR);U.setOffset(k-1);return false;}
				j=b.btoi(a,p,l);
				set_value(U.getElement().offset,j);
				p+=l;
				// The check digit is the base's lsd of get_hash over the element's l digits and
				// follows them directly; it is consumed but not stored.
				if (U.getFlags().isChecked()) {					
					if (p>=a.length||b.lsd(get_hash(a,p-l,l))!=a[p])
						{U.setType(Token.Type.ERR_DGTMIS);U.setOffset(p);return false;}
					++p;
				}
				if (U.getElement()==Element.chk) {
					chk_bse=b;
					chk_len=l;
				}
			}
			else if (U.getType()==Token.Type.MFP) {
				for (l=0;l<MFP_LEN;++l) {
					v=a[p];
					if (!Base36.chk(v))
						{U.setType(Token.Type.ERR_INVMFP);U.setOffset(p);return false;}
					x[Element.mfp.offset+l]=v;
					++p;
				}
			}
		}
		// The loop also stops when getToken returns false; only an error type on the token makes
		// decode fail.
		if (U.getType().isError())
			return false;
		match_len=p;
		set_tail(a,p,a.length-p);
		// Without a chk element the scrambler takes its default seed, and _16 is recorded so that
		// check and getCheckClass have a base.
		if (null==(c=chk_bse)) {
			chk_bse=c=BaseDesc._16;
			chk_len=c.getMaxLen();
			scrambler.initSeed();
		}
		else {
			// The chk value is read as unsigned and reduced modulo f. For example, a raw -1
			// becomes 4294967295, and with f = 65536 the seed is 65535.
			f=c.getMod(chk_len-1)+1L;
			j=get_value(Element.chk.offset);
			scrambler.initSeed((int)((j&0xFFFFFFFFL)%f),c.getMSB(chk_len-1));
		}
		// second pass is descrambling
		for (i=0;parser.getToken(s,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize()) {
			scrambler.updateSeed();
			if (U.getType()==Token.Type.LIT) {
				l=U.getLength()-1;
				while (0<=--l)
					scrambler.updateSeed();
			}
			else if (U.getType()==Token.Type.ELM) {
				// chk is left as decoded, since it seeded the scrambler.
				if (U.getElement()!=Element.chk) {
					b=U.getBase();
					l=U.getLength();
					j=get_value(U.getElement().offset);
					// The steps run in the reverse order of encode, which scrambles first and then
					// applies fbs. Unscrambled values still feed the seed, as in encode.
					if (U.getFlags().isFBSed())
						j=scrambler.fbs(j,factors,b,l);
					if (U.getFlags().isScrambled())
						j=scrambler.scramble(j,b,l,false);
					else
						scrambler.updateSeed(j);
					set_value(U.getElement().offset,j);
				}
			}
			else if (U.getType()==Token.Type.MFP&&U.getFlags().isScrambled()) {
				scrambler.scramble_mfp(x,Element.mfp.offset,true);
			}
		}
		return true;
	}

	/**
	 * Does not call init, so values come from setElement, setBytes or a previous decode. Returns
	 * null for a null argument or when the first pass ends on an error token. With None, the chk
	 * value already in buf is used.
	 */
	public String encode(String t,ChkAlgorithm T) {
		String R=null;
		int i,j,l,m,u;
		byte[] x;
		BaseDesc b,c;
		Token U=token;
		StringBuffer s;
		long f;
		
		U.setPhase(Token.Phase.ENCODE);
		if (null==t||null==T)
			{U.setType(Token.Type.ERR_INVARG);U.setOffset(-1);return R;}
		chk_bse=null;
		for (i=m=0;parser.getToken(t,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize()) {
			if (U.getType()==Token.Type.ELM) {
				if (U.getElement()==Element.chk)
				{
					b=U.getBase();
					l=U.getLength();
					chk_bse=b;
					chk_len=l;
					// calc_chk also writes the computed value into the chk slot and copies tail
					// data into buf from offset 144.
					m=T==ChkAlgorithm.None?get_value(Element.chk.offset):calc_chk(T);
				}
			}
		}
		if (U.getType().isError())
			return R;
		if (null==(c=chk_bse)) {
			chk_bse=c=BaseDesc._16;
			chk_len=c.getMaxLen();			
			scrambler.initSeed();
		}
		else {
			f=c.getMod(chk_len-1)+1L;
			scrambler.initSeed((int) ((m&0xFFFFFFFFL)%f),c.getMSB(chk_len-1));
		}
		match_len=0;
		// itob writes l digits here, so element widths above MFP_LEN would not fit.
		x=new byte[MFP_LEN];
		s=new StringBuffer();
		for (i=0;parser.getToken(t,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize()) {
			scrambler.updateSeed();
			b=U.getBase();
			l=U.getLength();
			if (U.getType()==Token.Type.LIT) {
				s.append(t.substring(i,i+l));
				--l;
				while (0<=--l)
					scrambler.updateSeed();
			}
			else if (U.getType()==Token.Type.ELM) {
				// chk is emitted unscrambled so that decode can read it before seeding.
				m=get_value(U.getElement().offset);
				if (U.getElement()!=Element.chk) {
					if (U.getFlags().isScrambled())
						m=scrambler.scramble(m,b,l,true);
					else
						scrambler.updateSeed(m);
					if (U.getFlags().isFBSed())
						m=scrambler.fbs(m,factors,b,l);
				}
				b.itob(x,0,l,m);
				for (j=0;j<l;++j)
					s.append((char)x[j]);
				// The digit is hashed from the same digit bytes decode will hash.
				if (U.getFlags().isChecked())
					s.append(b.lsd(get_hash(x,0,l)));
			}
			else if (U.getType()==Token.Type.MFP) {
				get_mfp(x);
				if (U.getFlags().isScrambled())
					scrambler.scramble_mfp(x,0,false);
				for (j=0;j<MFP_LEN;++j)
					s.append((char)x[j]);
			}
		}
		match_len=s.length();
		for (u=0;u<tail_len;++u)
			s.append((char)tail[u]);
		R=s.toString();
		return R;
	}

	//NB: this.factors need not be set
	public boolean check(ChkAlgorithm T) {
		int i,w;
		BaseDesc b;
		long f;

		if (T==ChkAlgorithm.None||null==(b=chk_bse))
			return false;
		f=b.getMod(chk_len-1)+1L;
		i=get_value(Element.chk.offset);
		w=calc_chk(T);
		return (i&0xFFFFFFFFL)%f==(w&0xFFFFFFFFL)%f;
	}

	public void init() {
		match_len=-1;
		chk_bse=null;
		tail_len=0;
		chk_len=0;
		Arrays.fill(buf,(byte)0xFF);
		tail=null;
	}

	/**
	 * Requires exactly seven values and copies them, so later changes to a have no effect here.
	 */
	public void setFactors(int[] a) {
		if (a.length!=factors.length)
			throw new RuntimeException("invalid number of factors: "+a.length+" != "+factors.length);
		System.arraycopy(a,0,factors,0,a.length);
	}
	
	public void clrFactors() {
		Arrays.fill(factors,1);
	}
	
	/**
	 * Only the 32 int slots; mfp and tail are ignored without notice.
	 */
	public void setElement(Element a,int i) {
		if (a.offset>=Element.vid.offset&&a.offset<=Element.z.offset)
			set_value(a.offset,i);
	}
	
	//NB: returns -1 for elements outside vid..z
	public int getElement(Element a) {
		// -1 is also what an unset or cleared slot holds, so the result cannot tell an
		// out-of-range element from an empty one.
		if (a.offset>=Element.vid.offset&&a.offset<=Element.z.offset)
			return get_value(a.offset);
		return -1;
	}
	
	public void clrElement(Element a) {
		if (a.offset>=Element.vid.offset&&a.offset<=Element.z.offset)
			set_value(a.offset,-1);
	}

	/**
	 * Returns the base of the first ELM token for a, or null; like the two lookups below, it
	 * overwrites the shared token state left by encode or decode.
	 */
	public BaseDesc getElementClass(String t,Element a) {
		int i;
		Token U=token;
		BaseDesc R=null;
		
		if (null==t||null==a)
			return R;
		i=0;
		for (;parser.getToken(t,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize())
			if (U.getType()==Token.Type.ELM)
				if (U.getElement()==a)
					{R=U.getBase();break;}
		return R;
	}

	public int getElementLength(String t,Element a) {
		int i,j=0;
		Token U=token;
		
		if (null==t||null==a)
			return j;
		i=0;
		for (;parser.getToken(t,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize())
			if (U.getType()==Token.Type.ELM)
				if (U.getElement()==a)
					{j=U.getLength();break;}
		return j;
	}

	public boolean getElementCheck(String t,Element a) {
		int i;
		Token U=token;
		
		if (null==t||null==a)
			return false;
		boolean R=false;
		i=0;
		for (;parser.getToken(t,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize())
			if (U.getType()==Token.Type.ELM)
				if (U.getElement()==a)
					{R=U.getFlags().isChecked();break;}
		return R;
	}

	//NB: setting mfp requires exactly MFP_LEN bytes
	//NB: setting tail uses the first size bytes
	public boolean setBytes(Element a,byte[] b,int size) {
		// Returns false for an oversized size and for any element other than mfp or tail.
		if (size>b.length)
			return false;
		if (a==Element.mfp) {
			if (size!=MFP_LEN)
				return false;
			System.arraycopy(b,0,buf,a.offset,MFP_LEN);
			return true;
		}
		else if (a==Element.tail) {
			set_tail(b,0,size);
			return true;
		}
		return false;
	}

	//NB: returns zero len array if no tail defined
	public byte[] getBytes(Element a) {
		byte[] t=null;
		
		// Any other element yields null.
		if (a==Element.mfp) {
			t=new byte[MFP_LEN];
			t=get_mfp(t);
		}
		else if (a==Element.tail) {
			t=new byte[tail_len];
			if (null!=tail)
				System.arraycopy(tail,0,t,0,t.length);
		}
		return t;
	}

	public void clrBytes(Element a) {
		if (a==Element.mfp)
			Arrays.fill(buf,a.offset,a.offset+MFP_LEN,(byte)0xFF);
		else if (a==Element.tail) {
			// This also clears the tail copy that calc_chk leaves in buf.
			Arrays.fill(buf,a.offset,BUF_LEN,(byte)0xFF);
			tail=null;
			tail_len=0;
		}
	}

	/**
	 * Fills the first 16 bytes of a and returns a itself.
	 */
	public byte[] getMFP(byte[] a) {
		byte[] R;
		int l;
		
		if (a.length<(l=MFP_LEN))
			throw new RuntimeException("invalid length: < "+l);
		R=a;
		get_mfp(R);
		return R;
	}

	public int getMatchLength() {
		return match_len;
	}

	/**
	 * Gives the expected length of the matched part without a tail: the sum of token lengths plus
	 * one per checked element, or 0 for null.
	 */
	public int getMatchLength(String a) {
		int i,j;
		String t;
		Token U;
		j=0;
		if (null==(t=a))
			return j;
		U=token;
		for (i=0;parser.getToken(t,i,U)&&U.getType()!=Token.Type.EOT;i+=U.getSize()) {
			j+=U.getLength();
			if (U.getFlags().isChecked())
				++j;
		}
		return j;
	}

	//NB: number of bytes following the matched part
	public int getTailLength() {
		return tail_len;
	}

	public int getCheckClass() {
		// chk_bse is null after init until encode or decode passes its first scan.
		return chk_bse.getSpec();
	}

	public int getCheckLength() {
		return chk_len;
	}

	/**
	 * Per byte b: k = 2R + b, k += k/3 + 3b, R = k - ((b<<3) & (k>>3)). For the single digit '0'
	 * (48) from R = 0: k = 48, then 48 + 16 + 144 = 208, and 384 & 26 = 0, so R = 208. Bytes are
	 * signed, so values above 0x7F enter as negatives.
	 */
	private int get_hash(byte[] a,int offs,int size) {
		int R,i,j,k;
		R=0;
		for (i=offs,j=size;0<=--j;++i) {
			k=R+(R+a[i]);
			k+=k/3+a[i]*3;
			R=k-(a[i]<<3&k>>3);
		}
		return R;
	}

	/**
	 * Little-endian: bytes 01 02 00 00 give 513, and four 0xFF bytes give -1.
	 */
	private int get_value(int offset) {
		int R=0;
		R|=(int)(buf[offset  ]&0x000000FFl);
		R|=(int)(buf[offset+1]<<8&0x0000FF00l);
		R|=(int)(buf[offset+2]<<16&0x00FF0000l);
		R|=(int)(buf[offset+3]<<24&0xFF000000l);
 		return R;
	}

	private void set_value(int offset,int value) {
		buf[offset  ]=(byte)(value);
		buf[offset+1]=(byte)(value>>>8);
		buf[offset+2]=(byte)(value>>>16);
		buf[offset+3]=(byte)(value>>>24);
	}
	
	/**
	 * Keeps the current array when the new size lies between half its length and its full length,
	 * and otherwise reallocates. For example, with a 10-byte array, size 6 reuses it while size 4
	 * or 12 allocates anew.
	 */
	private void set_tail(byte[] src,int offset,int size) {
		if (tail!=null)
			// realloc or clear
			if (size>tail.length||size<tail.length>>1)
				tail=null;
		if (size!=0) {
			if (tail==null)
				tail=new byte[size];
			System.arraycopy(src,offset,tail,0,size);
		}
		tail_len=size;
	}

	private byte[] get_mfp(byte[] a) {
		byte[] R;
		int j,k,l;
		
		j=0;
		l=MFP_LEN;
		k=Element.mfp.offset;
		R=a;
		System.arraycopy(buf,k,R,j,l);
		return R;
	}
	
	/**
	 * Writes -1 into the chk slot so the old value does not affect the sum. A tail of at most 368
	 * bytes is copied into buf at 144 and summed with the record. A longer tail is summed alone
	 * first; its length and sum are stored at 144 and 148, and the record is summed up to 152. The
	 * result is stored in the chk slot and returned.
	 */
	private int calc_chk(ChkAlgorithm T) {
		int R,i,j,k,v;
		Method M;
		
		R=0;
		try {
			M=T.getMethod();
			i=-1;
			set_value(k=Element.chk.offset,i);
			v=tail_len;
			if (v>MAX_TAIL_LEN) {
				j=((Integer)M.invoke(null,tail,v)).intValue();
				set_value(k=Element.tail.offset,tail_len);
				set_value(k+=4,j);
				k=Element.tail.offset+8;
			}
			else {
				if (tail!=null)
					System.arraycopy(tail,0,buf,Element.tail.offset,tail_len);
				k=Element.tail.offset+tail_len;
			 }
			j=((Integer)M.invoke(null,buf,k)).intValue();
			//NB: chk.offset held -1 while computing
			R=j;
			set_value(k=Element.chk.offset,j);
		}
		catch (IllegalAccessException e) {
			throw new RuntimeException("invalid/unitialised ChkAlgorithm. Message:"+e);
		}
		catch (InvocationTargetException e) {
			throw new RuntimeException("invalid/unitialised ChkAlgorithm. Message:"+e);
		}
		return R;
	}
}
