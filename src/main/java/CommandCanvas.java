import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * GameCanvas that shows the menu items as commands and forwards input,
 * size and visibility events to its DefaultHandler.
 */
final class CommandCanvas extends GameCanvas  implements Runnable, CommandListener{
    
    /**
     * Tells the run method whether this thread has been flagged for exit
     */
    private boolean stopped = false;
    
    /**
     * List of commands to be installed
     */
    private Command[] commands;
    
    /**
     * Graphics to be used for drawing
     */
    private Graphics cachedGraphics;
    
	private final  DefaultHandler owner;

    /**
     * Resets the commands of the canvas to the menu items in the passed in Vector.
     * Each item is wrapped in an ItemCommand and this canvas listens for the commands.
     * 
     * @param items new items to use
     */
    public final void setMenuItems(Vector items)
    {
        if(commands != null)
        {
            // remove the existing commands so this can be used as a refresh
            // call
            for(int iter = 0 ; iter < commands.length ; iter++)
            {
                removeCommand(commands[iter]);
            }
        }
        
        setCommandListener(this); // step one is to enable commands

        commands = new Command[items.size()];
        MenuItem defaultItem = null;
        
        if(AppState.getInstance().getCurrentMenu() != null) defaultItem = AppState.getInstance().getCurrentMenu().getDefaultItem();
        
        for(int iter = 0 ; iter < commands.length ; iter++)
        {
            MenuItem i = (MenuItem)items.elementAt(iter);
            
            if(i == defaultItem)
            {
                commands[iter] = new ItemCommand(this, i, Command.BACK, (iter + 1));
            }
            else 
            {
                if(iter == 0) 
                {
                    commands[iter] = new ItemCommand(this, i, Command.OK, iter + 1);
                }
                else
                {
                    commands[iter] = new ItemCommand(this, i, (iter + 1));
                }
            }

            addCommand(commands[iter]);
            
        }
    }
	
	/**
	 * Waits on the handler's lock until this canvas is flagged as stopped.
	 */
	public final void run()
    {
        while(!stopped) 
        {
            synchronized(DefaultHandler.lock()) 
            {
                try 
                {
                    DefaultHandler.lock().wait(50);
                } 
                catch (InterruptedException ex) 
                {
                    ex.printStackTrace();
                }
            }
        }
    }
	
	public final void setStopped(boolean value)
    {
        stopped = value;
        synchronized(DefaultHandler.lock()) 
        {
            DefaultHandler.lock().notify();
        }
    }
	
	 /**
     * Called by system whenever the user interacts with a command. Handles the
     * input box of the owner or queues the action of the chosen menu item.
     * 
     * @param c The command being actioned
     * @param displayable the screen setup to receive commands
     */
    public final void commandAction(Command c, Displayable displayable)
    {
        if(displayable == owner.inputBox)
        {
            // return to the screen; on ok save the entered text
        	DefaultHandler.display.setCurrent(DefaultHandler.getScreen(owner));
            
            if(c == DefaultHandler.okCommand)
            {
                String s = owner.inputBox.getString();
                owner.getEditor().setActive(true);
                AppState.setFieldText(owner.fieldIndex, s);
            }
            owner.inputBox = null;
            DefaultHandler.getScreen(owner).setStopped(true);
        }
        else
        {
            if(c instanceof ItemCommand)
            {
                MenuItem i = ((ItemCommand)c).item;

                final Runnable dispatcher = new ItemDispatcher(this, i);
                // queue it once the events already posted, such as the
                // show of this canvas, have run, so its menu is not lost
                DefaultHandler.display.callSerially(new Runnable()
                {
                    public void run()
                    {
                        AppState.getInstance().enqueue(dispatcher);
                    }
                });
            }
        }
    }
	CommandCanvas(DefaultHandler owner)
	{
		super(false);
		this.owner = owner;
	}
	/**
     * Retrieves graphics object for this Canvas; it is fetched only once
     * and then cached
     */
    public final Graphics getGraphics()
    {
        if(cachedGraphics == null) cachedGraphics = super.getGraphics();
        return cachedGraphics;
    }
    
    /**
     * @inheritDoc
     */
    protected final void keyPressed(int keyCode)
    {
        DefaultHandler.onKeyPressed(owner, keyCode);
    }
    
    /**
     * @inheritDoc
     */
    protected final void keyReleased(int keyCode)
    {
        DefaultHandler.onKeyReleased(owner, keyCode);
    }

    /**
     * {@inheritDoc}
     */
    protected final void pointerDragged(int x, int y)
    {
        DefaultHandler.onPointerDragged(owner, x, y);
    }
    
    /**
     * Redirects a screen touch to the Application
     */
    protected final void pointerPressed(int x, int y)
    {
        AppState.getInstance().setBusy(true);
        DefaultHandler.onPointerPressed(owner, x, y);

    }

    /**
     * Redirects a release touch gesture to the Application
     */
    protected final void pointerReleased(int x, int y)
    {
        DefaultHandler.onPointerReleased(owner, x, y);
    }

     
    /**
     * Redirects a size changed event to the Application
     * @param windowWidth new width
     * @param windowHeight new height
     */
    protected final  void sizeChanged(int windowWidth, int windowHeight)
    {
    	DefaultHandler.onSizeChanged(owner, windowWidth, windowHeight);

    }



    /**
     * Redirects a hide event to the Application
     */
    protected final  void hideNotify()
    {
    	DefaultHandler.onHide(owner);
    }


    /**
     * Redirects a show event to the Application
     */
    protected final void showNotify()
    {
    		DefaultHandler.onShow(owner);
    }

    
}
